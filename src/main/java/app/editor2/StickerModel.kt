/*
 * Holds a sticker's model string and parcels it as one string, which ParcelCreator kind 5 turns
 * back into a StickerModel.
 */
package app.editor2

import android.os.Parcel
import android.os.Parcelable

data class StickerModel(
    val model: String,
) : ContentModel {
    override fun describeContents() = 0

    override fun toString() = "Sticker(model=$model)"

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(model)

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(5) as Parcelable.Creator<StickerModel>
    }
}
