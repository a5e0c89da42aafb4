package favorites

/** Back pressed on the favourites screen. */
data object FavoritesBack

/** Clear the favourites. */
data object FavoritesClear

/** Open the favourites (the empty screen's button). */
data object FavoritesOpen

/** Load the favourites again after a failure. */
data object FavoritesRetry
