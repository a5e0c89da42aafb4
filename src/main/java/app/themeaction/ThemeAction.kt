package app.themeaction

/** What the user does on the theme screen (ChangeTheme: pick a theme mode). */
abstract class ThemeAction
