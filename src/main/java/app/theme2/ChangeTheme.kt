/*
 * A hint step that carries the theme mode to switch to.
 */
package app.theme2

data class ChangeTheme(val themeModeUi: ThemeMode) : HintStep()
