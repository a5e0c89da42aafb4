package errors

import io.ktor.client.request.HttpRequestData
import java.io.IOException
import java.net.SocketTimeoutException

/** A failure the screen shows. */
typealias Failure = app.failure.Failure

/** The throwable that a failed step's [value] stands for. */
fun errorFor(value: Any?): Throwable = value as? Throwable ?: IllegalStateException(value.toString())

/** The socket timeout of [request], caused by [cause]. */
fun timeoutError(request: HttpRequestData, cause: Throwable?): SocketTimeoutException =
    io.ktor.client.plugins.SocketTimeoutException(request, cause)

/** Texts of errors for the log. */
object ErrorText {
    /** [prefix] followed by the error's class and message. */
    @JvmStatic
    fun describe(error: Throwable, prefix: StringBuilder): String = prefix.append(error).toString()
}

/** An error as a screen shows it: no connection, or anything else. */
data class UiError(val cause: Throwable, val isNetwork: Boolean) {
    /** Connection problems are expected and not reported; anything else is. */
    fun shouldReport(): Boolean = !isNetwork
}

/** This failure as a screen shows it. */
fun Throwable.toUiError(): UiError = UiError(this, this is IOException)
