package bz

/** FreeChestsScheduler, under the name the dependency module registers it by (a single instance, built by CoreDefinitions kind 2). */
typealias b_2 = app.wallpaper.sync.FreeChestsScheduler
