package nu

/** RepositoryBundle, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 10). */
typealias l = app.wallpaper4.RepositoryBundle
