package uy

/** FavouriteWallpapersRepository, under the name the dependency module registers it by (a single instance, built by CoreDefinitions kind 1). */
typealias n_2 = app.settings2.FavouriteWallpapersRepository
