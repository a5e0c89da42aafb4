package app.state

/** A holder of a value set once, that can say what overwriting it would lose. */
interface OverwriteGuard {
    fun describeOverwrite(): String
}
