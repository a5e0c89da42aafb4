package g1

/** Reads [state]'s value (kind 1), for snapshotFlow. */
class q0_2(private val state: androidx.compose.runtime.State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
