package cu

/** FavoriteDaoProvider, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 6). */
typealias f_2 = app.coroutines2.FavoriteDaoProvider
