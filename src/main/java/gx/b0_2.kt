package gx

/** RemoteConfigCheck, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 5). */
typealias b0_2 = app.wallpapers.RemoteConfigCheck
