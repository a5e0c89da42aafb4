package u00

/** ToolbarNotificationManager, under the name the dependency module registers it by (a single instance, built by FeatureDefinitions kind 13). */
typealias c_2 = notificationbar.ToolbarNotificationManager
