package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects DefaultPalettes in BackgroundElement; parcels as one int.
 */
object ThemeOptionA : ParcelableSlotE {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionA> = ParcelSwitchCreator(5)
}
