package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable
import app.moonphase.ParcelableImageSource
import app.moonphase.ResourceImage
import app.moonphase.SunCategories
import animation.curve.LinearCurve
import animation.curve.CelestialCurve
import com.hd.live.wallpaper.hd.parallax.R

data class WallpaperTheme(
    val themeId: String,
    val sceneType: SceneType = BothScreensType,
    val wavesType: ParcelableSlotA = EmptyParcelableE,
    val backgroundType: WallpaperBackground = ThemeOptionE,
    val starsElement: ParcelableImageSource = ResourceImage(R.drawable.stars),
    @Suppress("UNCHECKED_CAST") val clouds: List<Parcelable> = SunCategories.haloSuns as List<Parcelable>,
    val celestialMovement: CelestialCurve = LinearCurve,
    val layers: List<RequestContext> = mutableListOf()
) : Parcelable {

    /**
     * The form the wallpaper catalog (Java) builds themes with: bit n of [mask] set takes field
     * n's default (in constructor order). Its third value is the sky (field 3) when that field is
     * given, else the stars image (field 4); the waves and the celestial curve are always the
     * defaults.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(themeId: String, sceneType: ParcelableSlotD?, third: Any?, clouds: List<*>?, layers: List<*>?, mask: Int) : this(
        themeId,
        if (mask and 2 != 0 || sceneType == null) BothScreensType else sceneType as SceneType,
        EmptyParcelableE,
        if (mask and 8 == 0 && third is WallpaperBackground) third else ThemeOptionE,
        if (mask and 16 == 0 && third is ParcelableImageSource) third else ResourceImage(R.drawable.stars),
        if (mask and 32 == 0 && clouds != null) clouds as List<Parcelable> else SunCategories.haloSuns as List<Parcelable>,
        LinearCurve,
        if (layers != null) layers as List<RequestContext> else mutableListOf(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(themeId)
        dest.writeParcelable(sceneType, flags)
        dest.writeParcelable(wavesType, flags)
        dest.writeParcelable(backgroundType, flags)
        dest.writeParcelable(starsElement, flags)
        // Size prefix, then each cloud with its class name; an empty list writes just 0.
        dest.writeInt(clouds.size)
        clouds.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(celestialMovement, flags)
        dest.writeInt(layers.size)
        // Layers are written inline with no class names, unlike clouds, and come last.
        layers.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    /** The theme's id. */
    val id: String get() = themeId

    /**
     * This theme with the sky [background], the sun and moon's [arc] and the [layers] a layout
     * chose: along the horizon they move on the smooth curve, on the high arc on the linear one
     * (as the layout collector maps a layout's horizon movement).
     */
    fun copy(background: WallpaperBackground, arc: animation.curve.SkyArc, layers: List<RequestContext>): WallpaperTheme =
        copyWith(this, background, if (arc == animation.curve.HorizonArc) animation.curve.SmoothCurve else LinearCurve, layers)

    /** The theme's cloud images, loaded as the frames of its cloud layer. */
    @Suppress("UNCHECKED_CAST")
    val frames: List<ParcelableImageSource> get() = clouds as List<ParcelableImageSource>

    /** The theme's sky. */
    val mode: WallpaperBackground get() = backgroundType

    val background: WallpaperBackground get() = backgroundType

    companion object {
        @JvmField val CREATOR = ParcelSwitchCreator<WallpaperTheme>(13)
        /**
         * Keeps id, scene, waves, stars and clouds; replaces background, curve and layers, storing
         * the given list itself.
         */
        fun copyWithBackground(theme: WallpaperTheme, bg: WallpaperBackground, cs: CelestialCurve, layers: ArrayList<RequestContext>): WallpaperTheme {
            return WallpaperTheme(theme.themeId, theme.sceneType, theme.wavesType, bg, theme.starsElement, theme.clouds, cs, layers)
        }

        /** The theme with the sky, celestial curve and layers a layout chose. */
        @JvmStatic
        fun copyWith(theme: WallpaperTheme, bg: WallpaperBackground, cs: CelestialCurve, layers: List<RequestContext>): WallpaperTheme =
            copyWithBackground(theme, bg, cs, ArrayList(layers))
    }
}
