/*
 * Defines the new-moon singleton, whose six variants all point at one drawable, so every render
 * style shows the same image; parcelling writes one int and restores this object.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

object NewMoon : SingleImageSet(
    moon = R.drawable.moon_new,
    moonBlack = R.drawable.moon_new,
    moonPixelated = R.drawable.moon_new,
    moonGlowing = R.drawable.moon_new,
    moonGlowingBlack = R.drawable.moon_new,
    moonGlowingPixelated = R.drawable.moon_new
), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {dest.writeInt(1)}
    @JvmField val CREATOR : Parcelable.Creator<NewMoon> = MoonParcelCreator(kind=14) as Parcelable.Creator<NewMoon>
}
