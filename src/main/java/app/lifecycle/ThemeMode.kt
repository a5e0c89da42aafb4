package app.lifecycle

/** The app theme the user chose (see [app.theme2.ThemeMode]). */
typealias ThemeMode = app.theme2.ThemeMode
