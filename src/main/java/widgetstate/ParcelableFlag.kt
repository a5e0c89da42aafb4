package widgetstate

import android.os.Parcel
import android.os.Parcelable
import wallpaper.scene.ParcelSwitchCreator

/** Saved state of a widget: one flag, stored as a byte. The creator reads [b] back after construction. */
class ParcelableFlag(@Suppress("UNUSED_PARAMETER") source: Parcel?) : Parcelable {
    @JvmField
    var b: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (b) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any?> = ParcelSwitchCreator(21)
    }
}
