package screenstate

/**
 * Updates a screen's state: it runs the given reducer on the current state and keeps what the
 * reducer returns as the new state.
 */
fun interface StateUpdater {
    suspend operator fun invoke(reducer: suspend (Any) -> Any)
}
