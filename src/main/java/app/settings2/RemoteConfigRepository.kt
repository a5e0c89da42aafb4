package app.settings2

/** The remote config, under the name the screens read it by. */
typealias RemoteConfigRepository = RemoteConfig
