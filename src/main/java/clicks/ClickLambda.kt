package clicks

/** The click handler of a row, by [kind]: each runs [onClick]. */
class ClickLambda(val kind: Int, private val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
