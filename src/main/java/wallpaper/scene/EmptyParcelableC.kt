/*
 * Stateless parcelable object; the only thing it writes to a parcel is the int 1.
 */
package wallpaper.scene

import android.os.Parcel
import parcel.ParcelCreator

object EmptyParcelableC : ParcelableSlotB {

    @JvmField
    val CREATOR = ParcelCreator(3)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}
