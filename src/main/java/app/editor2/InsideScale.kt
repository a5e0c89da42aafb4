/*
 * Singleton inside scale: its parcel is one int, 1, which ParcelCreator kind 2 reads and ignores
 * before handing back this same object.
 */
package app.editor2

import android.os.Parcel
import android.os.Parcelable

object InsideScale : ContentScale {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is InsideScale

    override fun toString() = "Inside"

    override fun hashCode() = 5359696

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR = ParcelCreator(2) as Parcelable.Creator<InsideScale>
}
