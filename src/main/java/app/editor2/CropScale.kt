/*
 * Singleton crop scale: any CropScale is equal to it, and it parcels as one int that ParcelCreator
 * kind 0 reads and drops before returning this object.
 */
package app.editor2

import android.os.Parcel
import android.os.Parcelable

object CropScale : ContentScale {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is CropScale

    override fun toString() = "Crop"

    override fun hashCode() = 98154468

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR = ParcelCreator(0) as Parcelable.Creator<CropScale>
}
