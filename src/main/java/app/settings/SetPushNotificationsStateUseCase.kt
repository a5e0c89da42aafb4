package app.settings

/** Stores whether pushes are allowed (SettingsSuspendAction case 1): the dependencies it works with. */
typealias SetPushNotificationsStateUseCase = PreferencesHolder2
