package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects DefaultPalettes in BackgroundElement; parcels as one int.
 */
object ThemeOptionA : ParcelableSlotE, WallpaperBackground {
    override fun describeContents(): Int = 0

    /** The single instance, as the shared creator names it. */
    val instance: ThemeOptionA
        get() = this
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionA> = ParcelSwitchCreator(5)
}
