/*
 * Singleton scene type written as one int; ParcelSwitchCreator code 3 returns this same object.
 */
package wallpaper.scene

import android.os.Parcel

object BothScreensType : SceneType {

    @JvmField
    val CREATOR = ParcelSwitchCreator<Any?>(3)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
