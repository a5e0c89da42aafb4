/*
 * Binds the first-quarter phase to its six drawable variants and makes the singleton parcelable,
 * so it is restored as this same object.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

object FirstQuarterMoon : SingleImageSet(
    moon = R.drawable.moon_first_quarter,
    moonBlack = R.drawable.moon_black,
    moonPixelated = R.drawable.moon_first_quarter_pixelated,
    moonGlowing = R.drawable.moon_first_quarter_with_halo_gradient,
    moonGlowingBlack = R.drawable.sun_black_apollo,
    moonGlowingPixelated = R.drawable.moon_first_quarter_with_halo_gradient_pixelated
), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The written 1 is only a placeholder, which the kind-12 reader consumes and discards.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {dest.writeInt(1)}
    @JvmField val CREATOR : Parcelable.Creator<FirstQuarterMoon> = MoonParcelCreator(kind=12) as Parcelable.Creator<FirstQuarterMoon>
}
