package hints

/** A screen's loading state as SessionSuspendLambda kinds 1 and 2 update it: loading starts, the error is cleared. */
data class HintStep(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)
