/*
 * Singleton crop type with no state, written to a parcel as a single int.
 */
package wallpaper.scene

import android.os.Parcel
import parcel.ParcelCreator

object CropFill : CropType {

    @JvmField
    val CREATOR = ParcelCreator(8)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
