package app.theme2

/** The app theme the user chose: follow the system, or always dark or light. */
enum class ThemeMode {
    SYSTEM,
    DARK,
    LIGHT,
}
