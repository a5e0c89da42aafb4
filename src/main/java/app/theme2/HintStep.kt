package app.theme2

/** The theme screen's actions, as ChangeTheme names its base. */
typealias HintStep = app.themeaction.ThemeAction
