package gx

/** DeviceMediaDependencies, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 8). */
typealias o0_2 = app.wallpapers.DeviceMediaDependencies
