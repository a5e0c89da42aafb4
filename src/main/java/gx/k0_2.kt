package gx

/** MediaPermissionDependencies, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 2). */
typealias k0_2 = app.wallpapers.MediaPermissionDependencies
