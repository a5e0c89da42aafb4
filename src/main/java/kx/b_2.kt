package kx

/** RepositoryBundle, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 23). */
typealias b_2 = app.wallpaper.data.RepositoryBundle
