/*
 * Collection event for tapping a parallax card. Equality and hash code depend only on the
 * wallpaper, as they would for a data class.
 */
package app.menu

import app.wallpaper9.Wallpaper

class ParallaxCollectionCardClick(val wallpaper: Wallpaper) : CollectionEvent() {

    override operator fun equals(other: Any?): Boolean =
        this === other ||
                other is ParallaxCollectionCardClick &&
                wallpaper == other.wallpaper

    override fun hashCode(): Int = wallpaper.hashCode()

    override fun toString(): String = "ParallaxCollectionCardClick(wallpaper=$wallpaper)"
}
