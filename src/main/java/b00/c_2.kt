package b00

/** CacheDependencies, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 18). */
typealias c_2 = app.settings.CacheDependencies
