package az

/** PreferencesHolder, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 3). */
typealias g_2 = app.chest.PreferencesHolder
