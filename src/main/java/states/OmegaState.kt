package states

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/** A parcelable state with no data of its own; it is written as one int so the reader stays in step. */
object OmegaState : Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<Any> = ParcelCreator(27)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
