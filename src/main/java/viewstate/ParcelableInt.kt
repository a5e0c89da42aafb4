package viewstate

import android.os.Parcel
import android.os.Parcelable
import wallpaper.scene.ParcelSwitchCreator

/** Saved state of a view: one optional int. The creator reads [b] back after construction. */
class ParcelableInt(@Suppress("UNUSED_PARAMETER") source: Parcel?) : Parcelable {
    @JvmField
    var b: Int? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(b)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any?> = ParcelSwitchCreator(18)
    }
}
