package uy

/** PushEventsReporter, under the name the dependency module registers it by (a single instance, built by CoreDefinitions kind 0). */
typealias e0_2 = app.settings2.PushEventsReporter
