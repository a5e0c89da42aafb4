package s0

/** A click callback: kind 14 (a home tab) hands its [argument] (the tab) to [callback]. */
class j_2(private val kind: Int, private val callback: Function1<*, *>, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (callback as (Any?) -> Any?).invoke(argument)
        }
    }
}
