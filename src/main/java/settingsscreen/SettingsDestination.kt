package settingsscreen

/** The settings screen's destination, under the name the home host's events use. */
typealias SettingsDestination = navigation.SettingsDestination
