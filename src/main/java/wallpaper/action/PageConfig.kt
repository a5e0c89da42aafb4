package wallpaper.action

/** State of a paged wallpaper list screen: whether pages show placeholders while they load. */
data class PageConfig(val enablePlaceholders: Boolean = true)

/** The fluid wallpapers list's back button or back press. */
object ActionSelect : WallpaperEvent() {
    override fun toString(): String = "ActionSelect"
}
