/*
 * Gives the waning-gibbous phase its six drawable ids and lets the singleton travel through a
 * Parcel without creating a second instance.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

object WaningGibbousMoon : SingleImageSet(
    moon = R.drawable.moon_waning_gibbous,
    moonBlack = R.drawable.moon_black,
    moonPixelated = R.drawable.moon_waning_gibbous_pixelated,
    moonGlowing = R.drawable.moon_waning_gibbous_with_halo_gradient,
    moonGlowingBlack = R.drawable.sun_black_apollo,
    moonGlowingPixelated = R.drawable.moon_waning_gibbous_with_halo_gradient_pixelated
), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes a fixed 1 because the object carries no state; the kind-17 reader discards it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {dest.writeInt(1)}
    @JvmField val CREATOR : Parcelable.Creator<WaningGibbousMoon> = MoonParcelCreator(kind=17) as Parcelable.Creator<WaningGibbousMoon>
}
