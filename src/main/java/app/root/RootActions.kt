package app.root

/**
 * Actions the root content runs as side effects after it is composed, one per kind. No kind of the
 * root composition carries work of its own beyond being recomposed, so each action completes at once.
 */
class RootActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> Unit
        }
    }
}
