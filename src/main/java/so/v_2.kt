package so

/** Kotlin's empty map, under the name the compiled callers use: [b] is the instance. */
object v_2 : Map<Any?, Any?> by emptyMap() {
    @JvmField
    val b: v_2 = this
}
