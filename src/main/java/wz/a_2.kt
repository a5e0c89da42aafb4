package wz

/** RemoteConfigHolder, under the name the dependency module registers it by (a single instance, built by CoreDefinitions kind 24). */
typealias a_2 = app.settings3.RemoteConfigHolder
