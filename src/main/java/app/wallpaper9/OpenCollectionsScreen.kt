/*
 * Singleton deep-link target that parcels as one int, which ParcelCreator kind 2 reads, discards
 * and answers with this same object.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

data object OpenCollectionsScreen : DeepLinkable, Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<OpenCollectionsScreen> =
        ParcelCreator<OpenCollectionsScreen>(2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
