package app.wallpaper6

import app.settings2.FavouriteWallpapersRepository

/** Holds the favourites repository for the preview's back handling (its backUseCase). */
class PreviewPlan(
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
)
