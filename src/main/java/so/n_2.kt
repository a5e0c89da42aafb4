package so

/** Array helpers under the name the decompiled callers use. */
object n_2 {
    /** The array's elements in a new mutable list. */
    @JvmStatic
    fun a1(array: Array<Any?>): MutableList<Any?> = array.toMutableList()
}
