/*
 * Singleton fill-bounds scale: any FillBoundsScale is equal to it, and it parcels as one int that
 * ParcelCreator kind 1 reads and discards.
 */
package app.editor2

import android.os.Parcel
import android.os.Parcelable

object FillBoundsScale : ContentScale {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is FillBoundsScale

    override fun toString() = "FillBounds"

    override fun hashCode() = 1118574700

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR = ParcelCreator(1) as Parcelable.Creator<FillBoundsScale>
}
