package app.ui2

/**
 * The builder of a drawing cache ([kind] 20): the dimming gradient that [ComposeLambda] kind 5
 * draws over the content, for ComposeLambda kind 6's drawWithCache.
 */
class ModifierLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = ComposeLambda(5).invoke(scope!!)
}
