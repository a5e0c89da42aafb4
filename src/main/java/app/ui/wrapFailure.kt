package app.ui

/** Wraps a caught throwable as a failed [Result], as `runCatching` does, instead of rethrowing it. */
fun wrapFailure(e: Throwable): Result<Nothing> = Result.failure(e)
