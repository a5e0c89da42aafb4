package n00

/** AppServices, under the name the dependency module registers it by (a single instance, built by FeatureDefinitions kind 3). */
typealias b_2 = app.setup.AppServices
