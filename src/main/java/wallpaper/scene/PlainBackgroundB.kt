/*
 * Stateless wallpaper background singleton; parcelling writes only the int 1, and CREATOR is
 * ParcelSwitchCreator(11).
 */
package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

object PlainBackgroundB : WallpaperBackground, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents(): Int = 0
    @JvmField val CREATOR = ParcelSwitchCreator<PlainBackgroundB>(11)
}
