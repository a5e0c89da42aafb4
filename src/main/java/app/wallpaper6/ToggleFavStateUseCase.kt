package app.wallpaper6

import app.settings2.FavouriteWallpapersRepository

/**
 * Holds the favourites repository that the preview's favourite toggle works on. The dependency
 * module builds it under the name DownloadLayoutIfNeededUseCase and hands it to the preview view
 * model's toggleFavStateUseCase.
 */
class ToggleFavStateUseCase(
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
)

/** The same use case, under the name the dependency module builds it by. */
typealias DownloadLayoutIfNeededUseCase = ToggleFavStateUseCase
