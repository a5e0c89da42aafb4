/*
 * Pairs the third-quarter phase with plain, black, pixelated and glowing drawable ids, and parcels
 * the singleton back as the same instance.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

object ThirdQuarterMoon : SingleImageSet(
    moon = R.drawable.moon_third_quarter,
    moonBlack = R.drawable.moon_black,
    moonPixelated = R.drawable.moon_third_quarter_pixelated,
    moonGlowing = R.drawable.moon_third_quarter_with_halo_gradient,
    moonGlowingBlack = R.drawable.sun_black_apollo,
    moonGlowingPixelated = R.drawable.moon_third_quarter_with_halo_gradient_pixelated
), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {dest.writeInt(1)}
    @JvmField val CREATOR : Parcelable.Creator<ThirdQuarterMoon> = MoonParcelCreator(kind=15) as Parcelable.Creator<ThirdQuarterMoon>
}
