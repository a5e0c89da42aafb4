package app.model

/** Whether a setting is switched on. */
enum class ToggleState {
    ENABLED,
    DISABLED,
}
