/*
 * Pairs the favourites repository with a mutable isFavourite flag that starts false.
 */
package app.flow2

import app.settings2.FavouriteWallpapersRepository

class FavouriteWallpapersHolder(@JvmField val favouriteWallpapersRepository: FavouriteWallpapersRepository) {
    @JvmField
    var isFavourite: Boolean = false
}
