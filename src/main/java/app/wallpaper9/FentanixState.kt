package app.wallpaper9

/** Whether the wallpaper auto changer is on. */
enum class FentanixState {
    ENABLED,
    DISABLED,
}
