package n00

/** ServiceContainer, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 8). */
typealias a_2 = app.setup.ServiceContainer
