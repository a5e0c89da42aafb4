package pq

/** A grammar of one literal text [a] that a header value must hold next. */
class q_2(@JvmField val a: String)
