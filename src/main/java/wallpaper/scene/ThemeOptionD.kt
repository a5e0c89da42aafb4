package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Selects WarmPalettes, whose secondary colour tints objects; parcelled as one int.
 */
object ThemeOptionD : ParcelableSlotE, WallpaperBackground {
    override fun describeContents(): Int = 0

    /** The single instance, as the shared creator names it. */
    val instance: ThemeOptionD
        get() = this
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<ThemeOptionD> = ParcelSwitchCreator(8)
}
