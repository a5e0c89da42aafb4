/*
 * Bundles the preview screen's arguments into one serializable value. Only viewSource has no
 * default, so it is the one field that must be present when decoding.
 */
package app.wallpaper9

import kotlinx.serialization.Serializable

@Serializable
data class WallpaperPreviewArguments(
    val viewSource: WallpaperListType,
    val groupType: GroupType? = null,
    val groupId: String? = null,
    val initialIndex: Int? = null,
    val initialWallpaperId: String? = null,
    val id: String = "",
    val imageUrl: String = "",
    val layouts: List<DynamicWallpaperLayer> = emptyList(),
    val type: ParallaxStyle? = ParallaxStyle.SIMPLE,
    val day: Int = 0
)
