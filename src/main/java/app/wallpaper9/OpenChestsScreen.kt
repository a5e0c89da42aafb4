/*
 * Singleton deep-link target that parcels as one int, which ParcelCreator kind 1 reads, discards
 * and answers with this same object.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

data object OpenChestsScreen : DeepLinkable, Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<OpenChestsScreen> =
        ParcelCreator<OpenChestsScreen>(1)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
