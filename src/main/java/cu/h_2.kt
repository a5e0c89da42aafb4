package cu

/** DownloadDaoProvider, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 4). */
typealias h_2 = app.coroutines2.DownloadDaoProvider
