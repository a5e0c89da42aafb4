/*
 * Field-less parcelable singleton whose writeToParcel stores only the int 1.
 */
package wallpaper.scene

import android.os.Parcel

object EmptyParcelableB : ParcelableSlotA {

    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(14)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}
