package gx

/** TodayScreenDependencies, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 12). */
typealias n_2 = app.wallpapers.TodayScreenDependencies
