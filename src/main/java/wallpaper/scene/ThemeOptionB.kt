package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects NightPalettes in BackgroundElement; parcelled as a single int.
 */
object ThemeOptionB : ParcelableSlotE, WallpaperBackground {
    override fun describeContents(): Int = 0

    /** The single instance, as the shared creator names it. */
    val instance: ThemeOptionB
        get() = this
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionB> = ParcelSwitchCreator(6)
}
