package contentcapture

/** What happened to a node that content capture reports: it came into view or left it. */
enum class ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR,
}
