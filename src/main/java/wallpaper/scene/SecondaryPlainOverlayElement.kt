package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/** A scene layer key: the layer of the second sequence drawn in place of a missing later layer. It parcels as one int. */
object SecondaryPlainOverlayElement : SceneElement, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<SecondaryPlainOverlayElement> {
        override fun createFromParcel(source: Parcel): SecondaryPlainOverlayElement = SecondaryPlainOverlayElement.also { source.readInt() }

        override fun newArray(size: Int): Array<SecondaryPlainOverlayElement?> = arrayOfNulls(size)
    }
}
