package flowsupport

/** Marks a flow operator's "no value yet" slot, so a first value (even null) always passes. */
@JvmField
val UNINITIALIZED_TOKEN: Any = object : Any() {
    override fun toString(): String = "UNINITIALIZED"
}
