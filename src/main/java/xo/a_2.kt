package xo

/** The coroutine intrinsics' marker, under the name the compiled callers use. */
object a_2 {
    /** The value a suspending call returns when it has suspended. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
