package gx

/** RemoteConfigReader, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 4). */
typealias c0_2 = app.wallpapers.RemoteConfigReader
