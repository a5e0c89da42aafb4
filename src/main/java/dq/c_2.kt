package dq

/** Kotlin's [Unit] under the name the compiled callers use: [b] is the instance. */
object c_2 {
    @JvmField
    val b: Unit = Unit
}
