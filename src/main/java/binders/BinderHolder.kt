package binders

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/** Carries a callback binder in a parcel; a null callback is written as a null binder. */
class BinderHolder : Parcelable {
    @JvmField
    var callback: BinderInterface? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStrongBinder(callback?.asBinder())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(2)
    }
}
