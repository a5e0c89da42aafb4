package app.moonphase

import android.os.Parcel
import android.os.Parcelable
import com.hd.live.wallpaper.hd.parallax.R

class DefaultImage(
    private val image: Int = R.drawable.stars_pixelated
) : ParcelableImageSource {

    /** The drawable resource id (a Java interface method, which a Kotlin property can't override). */
    override fun getImage(): Int = image

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(image)
    }

    companion object {
        /**
         * Kind 21 falls to the creator's else branch. The parceled int always replaces the Kotlin
         * default image.
         */
        @JvmField val CREATOR : Parcelable.Creator<DefaultImage> = MoonParcelCreator(kind=21) as Parcelable.Creator<DefaultImage>
    }
}
