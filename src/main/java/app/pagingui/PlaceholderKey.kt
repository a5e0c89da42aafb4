package app.pagingui

import android.os.Parcel
import android.os.Parcelable

/**
 * The key of a paged list item that is not loaded yet: its index. It is parcelable, as the keys
 * of a lazy list are saved with its state.
 */
data class PlaceholderKey(val index: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceholderKey> = object : Parcelable.Creator<PlaceholderKey> {
            override fun createFromParcel(source: Parcel): PlaceholderKey = PlaceholderKey(source.readInt())
            override fun newArray(size: Int): Array<PlaceholderKey?> = arrayOfNulls(size)
        }
    }
}
