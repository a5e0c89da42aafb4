/*
 * Stateless ParcelableSlotC singleton. It parcels as the single int 1, and its CREATOR is built by
 * ParcelCreator(18).
 */
package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

object SingletonStateI : ParcelableSlotC {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<SingletonStateI> = ParcelCreator(18) as Parcelable.Creator<SingletonStateI>
}
