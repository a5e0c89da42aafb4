package gx

/** RemoteConfigDependency, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 5). */
typealias l0_2 = app.wallpapers.RemoteConfigDependency
