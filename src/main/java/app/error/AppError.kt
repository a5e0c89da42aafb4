package app.error

/** A failure a screen state keeps: its kind and, when known, the exception behind it. */
data class AppError(val type: ErrorType, val cause: Throwable? = null)
