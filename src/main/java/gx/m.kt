package gx

/** RemoteConfigProvider2, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 26). */
typealias m = app.wallpapers.RemoteConfigProvider2
