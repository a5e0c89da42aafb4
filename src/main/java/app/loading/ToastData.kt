package app.loading

/**
 * Data for a single toast instance. The UI renders based on this directly.
 */
data class AppToastData(
    val message: String,
    val type: MessageType,
    val duration: ToastDuration,
)
