package app.crash.model

/** What a persisted crash event is filed under: its session, its time in seconds, and custom keys. */
data class EventMetadata(
    val sessionId: String,
    val timestampSeconds: Long,
    val customKeys: Map<*, *>,
)
