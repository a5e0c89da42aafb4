package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = DynamicLayoutSerializer::class)
data class DynamicLayout(
    val wallpaperId: String,
    val wallpaperIndex: String,
    val mediaPath: String,
    val layers: List<DynamicWallpaperLayer>,
    val isHorizonCelestialMovement: Boolean,
    val background: ThemeStyle,
) : WallpaperInfo2(), Parcelable {
    /** The catalog theme this layout shows, as the dynamic engine matches it. */
    val id: String get() = wallpaperId

    /** The sky style the layout chose. */
    val mode: ThemeStyle get() = background

    /** Whether the sun and moon move along the horizon. */
    val enabled: Boolean get() = isHorizonCelestialMovement

    /** The catalog theme this layout shows, as the dynamic wallpaper screen reads it. */
    val themeId: String get() = wallpaperId

    /** The sky style the layout chose, as the dynamic wallpaper screen reads it. */
    val style: ThemeStyle get() = background

    /** Whether the sun and moon move along the horizon, as the dynamic wallpaper screen reads it. */
    val horizonArc: Boolean get() = isHorizonCelestialMovement

    override fun getTitle(): String = mediaPath
    override fun getSubtitle(): String = wallpaperId
    override fun getImageUrl(): String = wallpaperIndex

    override fun describeContents(): Int = 0

    /**
     * Layers are written as a count and then each layer, and background as its enum name, so
     * renaming a ThemeStyle constant breaks reading existing parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wallpaperId)
        dest.writeString(wallpaperIndex)
        dest.writeString(mediaPath)
        dest.writeInt(layers.size)
        layers.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isHorizonCelestialMovement) 1 else 0)
        dest.writeString(background.name)
    }

    // The string form uses the model's short name "Dynamic".
    override fun toString(): String =
        "Dynamic(wallpaperId=$wallpaperId, wallpaperIndex=$wallpaperIndex, mediaPath=$mediaPath, layers=$layers" +
            ", isHorizonCelestialMovement=$isHorizonCelestialMovement, background=$background)"

    /**
     * childSerializers slots line up with the serializer's element indexes, and only 3 and 5 are
     * filled because callers index them by position and assert non-null.
     */
    companion object {
        @JvmField
        val CREATOR = ParcelCreator {
            // Reads mirror the writeToParcel order exactly, and an unknown background name makes
            // valueOf throw IllegalArgumentException.
            val n = it.readString()!!
            val s = it.readString()!!
            val p = it.readString()!!
            val l = mutableListOf<DynamicWallpaperLayer>()
            // The count written first decides how many layers follow, and a count of zero gives an
            // empty list.
            repeat(it.readInt()) { _ ->
                l.add(DynamicWallpaperLayer.CREATOR.createFromParcel(it))
            }
            DynamicLayout(
                n, s, p, l, it.readInt() == 1, ThemeStyle.valueOf(it.readString()!!)
            )
        }

        // Serializers of the layers and background elements, created on first use.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DynamicWallpaperLayer.serializer()) },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ServiceProvider(4)() as KSerializer<*> },
        )
    }
}
