/*
 * Bundles a wallpaper theme with its time, moon phase and weather settings and flattens them into
 * a Parcel. The theme writes itself inline, the moon phase goes through writeParcelable, and each
 * Boolean becomes the int 1 or 0, in constructor order.
 */
package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable
import app.moonphase.FullMoon
import app.moonphase.MoonPhase

/**
 * 壁紙の設定パラメータをまとめたデータクラス。
 */
data class WallpaperSceneParams(
    val wallpaperTheme: WallpaperTheme,
    val isAutoTime: Boolean = true,
    val timeOfDay: Float = 0.0f,
    val isAutoMoonPhase: Boolean = true,
    val wallpaperMoonPhase: MoonPhase = FullMoon,
    val isAutoWeather: Boolean = true,
    val isRaining: Boolean = false,
    val isSnowing: Boolean = false,
    val isCloudly: Boolean = false
) : Parcelable {
    // Parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inline, with no class header, so a reader must consume all of the theme's fields before
        // isAutoTime.
        wallpaperTheme.writeToParcel(dest, flags)
        dest.writeInt(if (isAutoTime) 1 else 0)
        dest.writeFloat(timeOfDay)
        dest.writeInt(if (isAutoMoonPhase) 1 else 0)
        // Unlike the theme above, writeParcelable records the phase's class name before its
        // fields.
        dest.writeParcelable(wallpaperMoonPhase, flags)
        dest.writeInt(if (isAutoWeather) 1 else 0)
        dest.writeInt(if (isRaining) 1 else 0)
        dest.writeInt(if (isSnowing) 1 else 0)
        dest.writeInt(if (isCloudly) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = ParcelSwitchCreator<WallpaperSceneParams>(12)
    }
}
