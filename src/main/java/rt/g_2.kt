package rt

/** PreferencesHolder, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 1). */
typealias g_2 = fentanix.PreferencesHolder
