/*
 * Stateless scene element singleton; parcelling writes only the int 1, and its CREATOR is
 * ParcelCreator(24).
 */
package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

object SceneElementE : SceneElement, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents(): Int = 0
    @JvmField val CREATOR = ParcelCreator(24)
}
