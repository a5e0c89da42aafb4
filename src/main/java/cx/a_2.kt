package cx

/** RemoteConfigHolder, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 2). */
typealias a_2 = app.remoteconfig.RemoteConfigHolder
