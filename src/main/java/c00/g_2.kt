package c00

/** ThemeViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 29). */
typealias g_2 = app.settings.theme.ThemeViewModel
