/*
 * Payload-free singleton deep link. Its Parcelable round trip writes one marker int and restores
 * the same instance, so an unparcelled value still compares equal to the original.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

object OpenWheelSpinScreen : DeepLinkable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWheelSpinScreen) return false
        return true
    }

    /**
     * A fixed constant is enough because only one instance exists and equals accepts any
     * OpenWheelSpinScreen.
     */
    override fun hashCode(): Int {
        return -1454803111
    }

    override fun toString(): String {
        return "OpenWheelSpinScreen"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing more or fewer values here than createFromParcel reads would throw off everything
        // read after this object in the same parcel.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OpenWheelSpinScreen> =
        object : Parcelable.Creator<OpenWheelSpinScreen> {
            // Reads the int that writeToParcel wrote and returns the singleton.
            override fun createFromParcel(parcel: Parcel): OpenWheelSpinScreen {
                parcel.readInt()
                return OpenWheelSpinScreen
            }
            override fun newArray(size: Int): Array<OpenWheelSpinScreen?> = arrayOfNulls(size)
        }
}
