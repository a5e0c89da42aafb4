package runtime

/** A value computed on demand from snapshot state (the calculation of a derived state). */
fun interface DerivedValue {
    fun compute(): Any?
}
