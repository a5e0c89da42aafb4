package app.errors

import app.failure.Failure

/** A failed load as the preview keeps it in its state: the failure, and whether loading again may help. */
class LoadState(cause: Throwable) : Failure(cause) {
    /** Loading again may help unless the runtime itself failed (out of memory and the like). */
    val canRetry: Boolean
        get() = isHandled()
}

/** This error as the load state a screen keeps. */
fun Throwable.toLoadState(): LoadState = LoadState(this)
