package gx

/** RemoteConfigHolderW, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 1). */
typealias w_2 = app.wallpapers.RemoteConfigHolderW
