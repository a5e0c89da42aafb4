/*
 * Rebuilds the editor's parcelable values from a Parcel, and the kind that each CREATOR passes in
 * picks the type. Kinds 0 to 3 give the scale singletons, 4 and 5 give the image and sticker
 * models, and any other kind gives a TextElement.
 */
package app.editor2

import android.os.Parcel
import android.os.Parcelable
import i2.k0_2

// One creator shared by the editor's parcelable types; kind selects the type it builds.
class ParcelCreator(
    @JvmField val kind: Int,
) : Parcelable.Creator<Any> {
    /**
     * Reads must follow the writer's order. The scale kinds still read their one int so that the
     * parcel moves past it, and readString()!! throws if a null string is found.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            parcel.readInt()
            CropScale
        }
        1 -> {
            parcel.readInt()
            FillBoundsScale
        }
        2 -> {
            parcel.readInt()
            InsideScale
        }
        3 -> {
            parcel.readInt()
            NoneScale
        }
        4 -> ImageModel(parcel.readString()!!)
        5 -> StickerModel(parcel.readString()!!)
        else -> TextElement(
            parcel.readInt(), parcel.readInt(), k0_2.c(parcel.readInt()),
            k0_2.c(parcel.readInt()), parcel.readFloat(), parcel.readString()!!,
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
            parcel.readInt() != 0, Alignment.valueOf(parcel.readString()!!)
        )
    }

    /**
     * The array is typed by kind: kind 4 with size 3 gives three null ImageModel slots.
     */
    override fun newArray(size: Int): kotlin.Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<CropScale>(size)
        1 -> arrayOfNulls<FillBoundsScale>(size)
        2 -> arrayOfNulls<InsideScale>(size)
        3 -> arrayOfNulls<NoneScale>(size)
        4 -> arrayOfNulls<ImageModel>(size)
        5 -> arrayOfNulls<StickerModel>(size)
        else -> arrayOfNulls<TextElement>(size)
    }
}
