package app.exitdialog

/**
 * Remembers which exit offers were already handled in this session, so each is shown once.
 */
class TokenStore {
    private val handled = HashSet<Any>()

    @Synchronized
    fun isHandled(token: Any): Boolean = token in handled

    @Synchronized
    fun markHandled(token: Any) {
        handled.add(token)
    }
}
