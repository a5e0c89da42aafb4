package lx

/** FavouriteWallpapersHolder, under the name the dependency module registers it by (a single instance, built by ViewModelFactories kind 10). */
typealias a_2 = app.flow2.FavouriteWallpapersHolder
