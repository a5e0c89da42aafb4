package pq

/** A store of entries looked up by key: [a] the entry of [key] within [bound] (null when none). */
fun interface a_2 {
    fun a(key: Any?, bound: Comparable<*>?): Any?
}
