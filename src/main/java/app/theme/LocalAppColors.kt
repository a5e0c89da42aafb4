package app.theme

/** The app's colours of the current theme: see [app.theme4.LocalAppColors]. */
typealias LocalAppColors = app.theme4.LocalAppColors
