package hz

/** WheelPreferences, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 10). */
typealias g_2 = wheel.WheelPreferences
