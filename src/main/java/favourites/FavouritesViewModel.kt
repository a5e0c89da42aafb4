package favourites

/** The favourites screen's view model. */
typealias FavouritesViewModel = app.favourites.FavouritesListViewModel
