package gx

/** RemoteConfigHolderY, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 14). */
typealias y_2 = app.wallpapers.RemoteConfigHolderY
