package app.settings

/** Stores whether heavy wallpapers are shown: the dependencies it works with. */
typealias SetHeavyWallpapersStateUseCase = PreferencesHolder
