package uy

/** DeviceEnvironment, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 22). */
typealias e_2 = app.settings2.DeviceEnvironment
