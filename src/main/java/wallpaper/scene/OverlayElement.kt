package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/** A scene layer key: the first overlay layer of the first layer sequence, drawn untinted over the base layers. It parcels as one int. */
object OverlayElement : SceneElement, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<OverlayElement> {
        override fun createFromParcel(source: Parcel): OverlayElement = OverlayElement.also { source.readInt() }

        override fun newArray(size: Int): Array<OverlayElement?> = arrayOfNulls(size)
    }
}
