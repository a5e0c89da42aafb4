package iz

/** RewardsWheelScheduler, under the name the dependency module registers it by (a single instance, built by CoreDefinitions kind 8). */
typealias a_2 = app.rewards2.RewardsWheelScheduler
