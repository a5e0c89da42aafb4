package feedevents

import app.wallpaper9.Wallpaper

/** What the user does on the wallpaper feed. */
sealed interface FeedEvent

/** Close was tapped. */
data object FeedCloseClicked : FeedEvent

/** The [wallpaper] at [position] was tapped. */
data class FeedWallpaperSelected(val wallpaper: Wallpaper, val position: Int) : FeedEvent
