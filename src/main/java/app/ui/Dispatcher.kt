package app.ui

/** Receives a screen's numbered action. */
fun interface Dispatcher {
    fun dispatch(action: Int)
}
