package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects CoolPalettes in BackgroundElement; parcels as a single int.
 */
object ThemeOptionE : ParcelableSlotE, WallpaperBackground {
    override fun describeContents(): Int = 0

    /** The single instance, as the shared creator names it. */
    val instance: ThemeOptionE
        get() = this
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionE> = ParcelSwitchCreator(9)
}
