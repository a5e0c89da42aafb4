package gx

/** RemoteConfigHolderS, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 7). */
typealias s_2 = app.wallpapers.RemoteConfigHolderS
