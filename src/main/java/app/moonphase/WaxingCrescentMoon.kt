/*
 * Gives the waxing-crescent phase its six drawable ids and makes the singleton parcelable, with
 * one int written and the same object read back.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

object WaxingCrescentMoon : SingleImageSet(
    moon = R.drawable.moon_waxing_crescent,
    moonBlack = R.drawable.moon_black,
    moonPixelated = R.drawable.moon_waxing_crescent_pixelated,
    moonGlowing = R.drawable.moon_waxing_crescent_with_halo_gradient,
    moonGlowingBlack = R.drawable.sun_black_apollo,
    moonGlowingPixelated = R.drawable.moon_waxing_crescent_with_halo_gradient_pixelated
), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {dest.writeInt(1)}
    /**
     * Kind 18 routes both createFromParcel and newArray to this object's branches in the shared
     * creator.
     */
    @JvmField val CREATOR : Parcelable.Creator<WaxingCrescentMoon> = MoonParcelCreator(kind=18) as Parcelable.Creator<WaxingCrescentMoon>
}
