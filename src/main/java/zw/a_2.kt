package zw

/** WallpaperListViewModel, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 27). */
typealias a_2 = wallpaper.ui.WallpaperListViewModel
