/*
 * Singleton slot type written as one int; ParcelSwitchCreator code 1 returns this same object.
 */
package wallpaper.scene

import android.os.Parcel

object LockScreenType : ParcelableSlotC {

    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(1)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
