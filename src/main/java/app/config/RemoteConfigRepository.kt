package app.config

/** The app's remote config values. */
typealias RemoteConfigRepository = app.settings2.RemoteConfig
