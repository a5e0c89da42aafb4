package permission

/** The state of a runtime permission. */
enum class PermissionStatus {
    GRANTED,
    DENIED,
    SHOULD_SHOW_RATIONALE,
}
