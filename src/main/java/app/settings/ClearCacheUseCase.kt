package app.settings

/** Measures and clears the wallpaper cache: the dependencies it works with. */
typealias ClearCacheUseCase = CacheDependencies
