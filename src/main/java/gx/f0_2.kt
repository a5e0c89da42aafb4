package gx

/** RemoteConfigWatcher, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 7). */
typealias f0_2 = app.wallpapers.RemoteConfigWatcher
