package xz

/** SettingsViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 28). */
typealias d_2 = app.settings4.SettingsViewModel
