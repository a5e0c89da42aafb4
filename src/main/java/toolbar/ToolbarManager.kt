package toolbar

/** The persistent notification bar's manager. */
typealias ToolbarManager = notificationbar.ToolbarNotificationManager
