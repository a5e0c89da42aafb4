/*
 * Singleton deep-link target with no payload. Its equality, hash and string form are fixed, and
 * parcelling writes a single int that CREATOR reads back before returning the same object.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

object OpenRandomWallpaper : DeepLinkable {
    /**
     * Every OpenRandomWallpaper reference is this one object, so the type check alone decides
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenRandomWallpaper) return false
        return true
    }

    override fun hashCode(): Int {
        return -1412358449
    }

    override fun toString(): String {
        return "OpenRandomWallpaper"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int carries no data. It must stay paired with the single readInt in createFromParcel
        // so that values parcelled after this object are read from the right position.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OpenRandomWallpaper> =
        object : Parcelable.Creator<OpenRandomWallpaper> {
            // Reads the int written by writeToParcel, then returns the singleton.
            override fun createFromParcel(parcel: Parcel): OpenRandomWallpaper =
                OpenRandomWallpaper.also { parcel.readInt() }
            override fun newArray(size: Int): Array<OpenRandomWallpaper?> = arrayOfNulls(size)
        }
}
