package cu

/** CategoryDaoProvider, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 5). */
typealias c_2 = app.coroutines2.CategoryDaoProvider
