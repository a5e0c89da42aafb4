package themeoptions

/** The theme choices in the order the settings show them. */
enum class ThemeOption {
    SYSTEM,
    DARK,
    LIGHT,
}
