package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/** Crop of a scene layer: letterboxed into the target size. */
object CropLetterbox : CropType {

    @JvmField
    val CREATOR = object : Parcelable.Creator<CropLetterbox> {
        override fun createFromParcel(parcel: Parcel): CropLetterbox = CropLetterbox.also { parcel.readInt() }

        override fun newArray(size: Int): Array<CropLetterbox?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is the only payload, and the reader must consume it.
        dest.writeInt(1)
    }
}
