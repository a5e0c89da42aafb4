package app.data

/** What fetches and activates the remote config and tells its listeners. */
typealias RemoteConfigManager = app.settings2.RemoteConfig
