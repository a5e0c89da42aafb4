package cu

/** HistoryDaoProvider, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 2). */
typealias g_2 = app.coroutines2.HistoryDaoProvider
