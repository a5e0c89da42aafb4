package i10

/** NotificationStore, under the name the dependency module registers it by (a single instance, built by FeatureDefinitions kind 14). */
typealias c_2 = wallpapers.app.tasks.NotificationStore
