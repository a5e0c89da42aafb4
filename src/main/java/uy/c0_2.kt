package uy

/** PreferencesRepository, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 26). */
typealias c0_2 = app.settings2.PreferencesRepository
