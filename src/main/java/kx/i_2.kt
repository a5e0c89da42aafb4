package kx

/** RemoteConfigHolder, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 22). */
typealias i_2 = app.wallpaper.data.RemoteConfigHolder
