package gx

/** StatsRepository, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 3). */
typealias f_2 = app.wallpapers.StatsRepository
