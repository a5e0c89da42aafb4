package app.wallpaper9

/** Whether a settings switch is on. */
enum class SwitchState {
    ENABLED,
    DISABLED,
}
