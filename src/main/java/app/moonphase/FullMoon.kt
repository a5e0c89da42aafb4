/*
 * Defines the full-moon singleton with its six drawable ids and lets it cross a Parcel as one int,
 * restored as the same object.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

object FullMoon : SingleImageSet(
    moon = R.drawable.moon_full,
    moonBlack = R.drawable.moon_black,
    moonPixelated = R.drawable.sun_pixelated,
    moonGlowing = R.drawable.sun_with_halo_gradient,
    moonGlowingBlack = R.drawable.sun_black_apollo,
    moonGlowingPixelated = R.drawable.sun_with_halo_gradient_pixelated
), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {dest.writeInt(1)}
    /**
     * Kind 13 must stay matched to the creator branch that returns FullMoon.
     */
    @JvmField val CREATOR : Parcelable.Creator<FullMoon> = MoonParcelCreator(kind=13) as Parcelable.Creator<FullMoon>
}
