package b00

/** PreferencesHolder2, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 2). */
typealias i_2 = app.settings.PreferencesHolder2
