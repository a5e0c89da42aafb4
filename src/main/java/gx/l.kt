package gx

/** GetWallpapersHolder, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 21). */
typealias l = app.wallpapers.GetWallpapersHolder
