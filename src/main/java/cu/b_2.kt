package cu

/** WallpaperDaoProvider, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 3). */
typealias b_2 = app.coroutines2.WallpaperDaoProvider
