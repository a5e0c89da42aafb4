package wallpapertabs

/** The pages of a dynamic wallpaper's panel, in page order: its switch, then its details. */
enum class WallpaperTab {
    TOGGLE,
    DETAILS;

    companion object {
        /** Every tab, in page order. */
        @JvmField
        val all: List<WallpaperTab> = entries
    }
}
