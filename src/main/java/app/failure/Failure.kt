package app.failure

import java.io.IOException

/**
 * A failure a screen keeps in its state and shows: what went wrong while loading its content.
 * Connection problems are told apart, as screens word them differently.
 */
open class Failure(val cause: Throwable) {
    /** The device could not reach the server. */
    val isNetwork: Boolean
        get() = cause is IOException

    /**
     * Whether a screen showing this failure has dealt with it; errors of the runtime itself
     * (out of memory and the like) are not, and go on to the default handler.
     */
    fun isHandled(): Boolean = cause !is Error

    override fun toString(): String = "Failure(cause=$cause)"
}
