package uy

/** TodayTopWallpapersRepository, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 27). */
typealias i0_2 = app.settings2.TodayTopWallpapersRepository
