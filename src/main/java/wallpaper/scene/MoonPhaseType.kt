/*
 * Singleton scene type written as one int; ParcelSwitchCreator code 2 returns this same object.
 */
package wallpaper.scene

import android.os.Parcel

object MoonPhaseType : SceneType {

    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
