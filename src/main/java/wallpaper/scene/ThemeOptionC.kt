package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects PlainPalettes, giving transparent tints; parcels as one int.
 */
object ThemeOptionC : ParcelableSlotE, WallpaperBackground {
    override fun describeContents(): Int = 0

    /** The single instance, as the shared creator names it. */
    val instance: ThemeOptionC
        get() = this
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionC> = ParcelSwitchCreator(7)
}
