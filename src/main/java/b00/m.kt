package b00

/** SettingsDependencies, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 19). */
typealias m = app.settings.SettingsDependencies
