package gx

/** RemoteConfigGate, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 17). */
typealias a0_2 = app.wallpapers.RemoteConfigGate
