package app.favourites.model

/**
 * The favourites screen's input (its FavouritesUiEvent), handed to the view model's
 * processUiEvent: the back button ([favorites.FavoritesBack]), the empty screen's button
 * ([favorites.FavoritesOpen]) and a tap on a wallpaper card ([app.wallpapers2.OnWallpaperClick]).
 */
typealias UserSearch = Any
