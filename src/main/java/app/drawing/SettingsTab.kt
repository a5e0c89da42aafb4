package app.drawing

/** The pages of the dynamic wallpaper's settings sheet: the sun and moon's path, then the sky. */
enum class SettingsTab {
    Movement,
    Background,
}
