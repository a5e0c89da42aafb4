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
    val sceneType: ParcelableSlotD = BothScreensType,
    val wavesType: ParcelableSlotA = EmptyParcelableE,
    val backgroundType: WallpaperBackground = ThemeOptionE,
    val starsElement: ParcelableImageSource = ResourceImage(R.drawable.stars),
    val clouds: List<Parcelable> = SunCategories.haloSuns,
    val celestialMovement: CelestialCurve = LinearCurve,
    val layers: List<RequestContext> = mutableListOf()
) : Parcelable {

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

    companion object {
        @JvmField val CREATOR = ParcelSwitchCreator<WallpaperTheme>(13)
        /**
         * Keeps id, scene, waves, stars and clouds; replaces background, curve and layers, storing
         * the given list itself.
         */
        fun copyWithBackground(theme: WallpaperTheme, bg: WallpaperBackground, cs: CelestialCurve, layers: ArrayList<RequestContext>): WallpaperTheme {
            return WallpaperTheme(theme.themeId, theme.sceneType, theme.wavesType, bg, theme.starsElement, theme.clouds, cs, layers)
        }
    }
}
