package favouritesstate

/** The favourites screen's state: the favourites group, once loaded. */
typealias FavouritesUiState = app.wallpapers2.FavouritesState
