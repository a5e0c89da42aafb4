/*
 * Field-less parcelable singleton whose writeToParcel stores only the int 1.
 */
package wallpaper.scene

import android.os.Parcel

object EmptyParcelableE : ParcelableSlotA {

    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(15)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}
