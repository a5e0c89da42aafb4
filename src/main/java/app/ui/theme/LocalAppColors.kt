package app.ui.theme

/** The app's theme colours for the current composition. */
typealias LocalAppColors = app.theme4.LocalAppColors
