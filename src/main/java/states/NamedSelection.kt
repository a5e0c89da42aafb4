package states

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/** A selection with its name, detail and option; written in that order, as ParcelCreator reads it. */
data class NamedSelection(
    val name: String?,
    val detail: SelectionDetail?,
    val option: SelectionOption?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(detail, flags)
        dest.writeParcelable(option, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(9)
    }
}
