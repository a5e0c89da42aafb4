package app.settings2

import kotlinx.serialization.Serializable

/**
 * The dynamic wallpapers' collection as the remote config lists it: the wallpapers' theme ids, in
 * their order, and the list's version.
 */
@Serializable
data class DynamicWallpaperCollections(
    val wallpapers: List<String> = emptyList(),
    val version: Int = 0,
)
