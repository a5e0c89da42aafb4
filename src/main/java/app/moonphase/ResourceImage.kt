package app.moonphase

import android.os.Parcel
import android.os.Parcelable

class ResourceImage(private val image: Int) : ParcelableImageSource {

    /** The drawable resource id (a Java interface method, which a Kotlin property can't override). */
    override fun getImage(): Int = image

    override fun describeContents(): Int = 0

    /**
     * This single int is all that kind 20 reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(image)
    }

    companion object {
        /**
         * Kind 20 makes the shared creator rebuild this class from that one int.
         */
        @JvmField val CREATOR : Parcelable.Creator<ResourceImage> = MoonParcelCreator(kind=20) as Parcelable.Creator<ResourceImage>
    }
}
