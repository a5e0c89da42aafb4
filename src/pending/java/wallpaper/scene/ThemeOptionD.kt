package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects WarmPalettes, whose secondary colour tints objects; parcelled as one int.
 */
object ThemeOptionD : ParcelableSlotE {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionD> = ParcelSwitchCreator(8)
}
