package nq

/**
 * Value lookups that the merged function references of compiled code call (a library's own, left
 * here in the shape those calls need): [s_2] finds values by key, [r_2] and [u_2] test values.
 */
class s_2(@JvmField val b: MutableMap<Any?, Any?> = HashMap()) {
    /** The value of [key], or null when there is none. */
    fun b(key: Any?): Any? = b[key]
}

/** A test of values. */
typealias r_2 = java.util.function.Predicate<Any?>

/** A test that accepts every value. */
class u_2 : java.util.function.Predicate<Any?> {
    override fun test(value: Any?): Boolean = true
}
