package app.view

/** A loaded screen config: the keys by category id and the text value it shows. */
data class ViewConfig(
    val isLoading: Boolean = true,
    val categoryId: Map<String, WallpaperDiffKey> = emptyMap(),
    val value: String = "",
)

/** The key a category's wallpapers are compared by. */
data class WallpaperDiffKey(val id: String)
