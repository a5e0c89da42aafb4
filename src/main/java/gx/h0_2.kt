package gx

/** RemoteConfigLoader, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 0). */
typealias h0_2 = app.wallpapers.RemoteConfigLoader
