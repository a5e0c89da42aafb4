package parcel

import android.os.Parcel
import android.view.View

/**
 * A view's saved state with one int, as [ParcelCreator] kind 0 reads it: the base state first,
 * then [savedValue].
 */
class SavedParcelState(parcel: Parcel) : View.BaseSavedState(parcel) {
    @JvmField
    var savedValue: Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(savedValue)
    }
}
