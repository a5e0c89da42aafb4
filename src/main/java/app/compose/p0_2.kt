package app.compose

/**
 * Default-value factories of composition locals, picked by [index]. 16: LocalLifecycleOwner, which
 * has no default: reading it outside a provider fails.
 */
class p0_2(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        16 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        else -> throw IllegalStateException("CompositionLocal $index not present")
    }
}
