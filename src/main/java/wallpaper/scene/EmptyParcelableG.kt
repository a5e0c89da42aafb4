/*
 * Parcelable singleton with no fields; writing it puts only the int 1 into the parcel.
 */
package wallpaper.scene

import android.os.Parcel
import parcel.ParcelCreator

object EmptyParcelableG : ParcelableSlotC {

    @JvmField
    val CREATOR = ParcelCreator(28)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}
