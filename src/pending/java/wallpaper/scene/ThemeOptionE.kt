package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects CoolPalettes in BackgroundElement; parcels as a single int.
 */
object ThemeOptionE : ParcelableSlotE {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionE> = ParcelSwitchCreator(9)
}
