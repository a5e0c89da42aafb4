package gx

/** RemoteConfigProvider, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 12). */
typealias g0_2 = app.wallpapers.RemoteConfigProvider
