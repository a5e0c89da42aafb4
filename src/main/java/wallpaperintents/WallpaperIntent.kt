package wallpaperintents

/** What the user does on a paged wallpaper screen. */
sealed interface WallpaperIntent

/** Pull to refresh. */
data object Refresh : WallpaperIntent

/** The page at [page] was swiped to. */
data class SelectPage(val page: Int) : WallpaperIntent

/** The end of the list was reached. */
data object LoadMore : WallpaperIntent

/** Try again after a failed load. */
data object Retry : WallpaperIntent
