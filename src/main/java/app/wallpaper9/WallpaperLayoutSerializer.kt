package app.wallpaper9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The layouts of a wallpaper, told apart by their serial name: parallax, dynamic, fluid, HD,
 * Unity and video.
 */
@OptIn(InternalSerializationApi::class)
object WallpaperLayoutSerializer : KSerializer<WallpaperInfo2> by SealedClassSerializer(
    "wallpapers.model.Layout",
    WallpaperInfo2::class,
    arrayOf(ParallaxLayout::class, DynamicLayout::class, FluidLayout::class, HdLayout::class, UnityLayout::class, VideoLayout::class),
    arrayOf(
        ParallaxLayout.serializer(),
        DynamicLayoutSerializer,
        FluidLayout.serializer(),
        HdLayout.serializer(),
        UnityLayout.serializer(),
        VideoLayoutSerializer,
    ),
)

/** Lazy values of the wallpaper model; kind 2 is the layouts' serializer. */
class LazyInitializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> WallpaperLayoutSerializer
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
