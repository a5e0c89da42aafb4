package gx

/** RemoteConfigHolderU, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 15). */
typealias u_2 = app.wallpapers.RemoteConfigHolderU
