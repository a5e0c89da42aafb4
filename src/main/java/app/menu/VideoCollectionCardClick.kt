/*
 * Collection event for tapping a wallpaper on a video collection card.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class VideoCollectionCardClick(val wallpaper: Wallpaper) : CollectionEvent()
