package parcelvalue

import android.os.Parcel
import android.os.Parcelable
import wallpaper.scene.ParcelSwitchCreator

/** An int value that can be saved in a Bundle. */
data class ParcelableNumber(val value: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any?> = ParcelSwitchCreator(19)
    }
}
