package app.editor2

/** The settings screen's state, under the name these compiled callers use. */
typealias SettingsState = app.settings5.SettingsState
