package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects PlainPalettes, giving transparent tints; parcels as one int.
 */
object ThemeOptionC : ParcelableSlotE {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionC> = ParcelSwitchCreator(7)
}
