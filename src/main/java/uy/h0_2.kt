package uy

/** RemoteConfig, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 21). */
typealias h0_2 = app.settings2.RemoteConfig
