package gx

/** RemoteConfigSource, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 0). */
typealias i0_2 = app.wallpapers.RemoteConfigSource
