package zx

/** A section of the settings screen that can be highlighted when the screen opens on it. */
enum class SettingsSection {
    Notifications,
    Toolbar,
    ToggleEditor,
    FentaNix,
}
