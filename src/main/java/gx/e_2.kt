package gx

/** FavoriteCategoryNames, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 1). */
typealias e_2 = app.wallpapers.FavoriteCategoryNames
