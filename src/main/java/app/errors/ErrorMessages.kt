package app.errors

import app.error.AppError
import app.error.ErrorType
import java.io.IOException

/** Turns a failure into the error a screen state keeps. */
object ErrorMessages {
    /** A network failure shows as no internet; anything else as the generic error. */
    @JvmStatic
    fun from(error: Throwable): AppError =
        AppError(if (error is IOException) ErrorType.NO_INTERNET else ErrorType.GENERIC, error)
}
