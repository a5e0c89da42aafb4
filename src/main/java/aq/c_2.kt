package aq

/** An update of kind [kind] carrying an [input] and the [extra] value it goes with. */
data class c_2(val kind: Int, val input: Any?, val extra: Any?)
