package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

/** The parcel creator of a type that [create] reads back from a parcel, in its writing order. */
inline fun <reified T> ParcelCreator(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = create(parcel)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
