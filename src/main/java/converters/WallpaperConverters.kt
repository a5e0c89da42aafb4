package converters

import app.wallpaper9.FluidLayout
import app.wallpaper9.HdLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.UnityLayout
import app.wallpaper9.VideoLayout
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperInfo2
import wallpapers.http.model.WallpaperDto

/** Turns the content API's wallpapers into the app's model. */
object WallpaperConverters {
    /**
     * The wallpaper [dto] describes, or null for a kind the app doesn't know. Its layouts are the
     * remote files of its kind: the full image (simple), the image and its layers (parallax), the
     * video and its preview image (live), the scene (3D) or the preset (fluid).
     */
    fun toWallpaper(dto: WallpaperDto): Wallpaper? {
        val type = ParallaxStyle.entries.firstOrNull { it.label == dto.type } ?: return null
        val first = dto.layouts.firstOrNull() ?: dto.full
        val layouts: List<WallpaperInfo2> = when (type) {
            ParallaxStyle.SIMPLE -> listOf(HdLayout(dto.id, dto.index, dto.full))
            ParallaxStyle.LAYOUTS -> listOf(ParallaxLayout(dto.id, dto.index, dto.full, dto.layouts))
            ParallaxStyle.LIVE -> listOf(VideoLayout(dto.id, dto.index, first, dto.full))
            ParallaxStyle.UNITY -> listOf(UnityLayout(dto.id, dto.index, first, dto.mini, dto.layouts.getOrElse(1) { first }))
            ParallaxStyle.FLUID -> listOf(FluidLayout(dto.id, dto.index, first))
            ParallaxStyle.DYNAMIC -> emptyList()
        }
        return Wallpaper(
            id = dto.id,
            index = dto.index,
            imageMiniUrl = dto.mini,
            imageFullUrl = dto.full,
            layouts = layouts,
            type = type,
            downloads = dto.downloadsCount,
            groupIds = dto.collections,
            isFavourite = false,
            isPremium = dto.isPremium,
        )
    }
}
