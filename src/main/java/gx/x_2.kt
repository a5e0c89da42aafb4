package gx

/** RemoteConfigHolderX, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 9). */
typealias x_2 = app.wallpapers.RemoteConfigHolderX
