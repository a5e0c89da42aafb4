package gx

/** WallpapersUseCaseHolder, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 8). */
typealias o_2 = app.wallpapers.WallpapersUseCaseHolder
