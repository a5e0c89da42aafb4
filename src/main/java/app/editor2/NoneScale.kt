/*
 * Singleton none scale: it writes one int to a parcel, and ParcelCreator kind 3 consumes that int
 * and returns this same object.
 */
package app.editor2

import android.os.Parcel
import android.os.Parcelable

object NoneScale : ContentScale {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is NoneScale

    override fun toString() = "None"

    override fun hashCode() = 98479244

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR = ParcelCreator(3) as Parcelable.Creator<NoneScale>
}
