package b00

/** PreferencesHolder, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 1). */
typealias a_2 = app.settings.PreferencesHolder
