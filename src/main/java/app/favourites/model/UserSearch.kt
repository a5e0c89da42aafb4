package app.favourites.model

/**
 * The favourites screen's input (its FavouritesUiEvent), handed to the view model's
 * processUiEvent: the back button ([favorites.FavoritesBack], or [collection.CollectionBack] from
 * the screen's top bar), the empty screen's button ([favorites.FavoritesOpen]) and a tap on a
 * wallpaper card ([app.wallpapers2.OnWallpaperClick]).
 */
typealias UserSearch = Any
