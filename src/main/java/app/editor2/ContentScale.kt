package app.editor2

import android.os.Parcelable

/** How an image layer fits the editor canvas; each scale parcels itself as one int. */
sealed interface ContentScale : Parcelable {
    companion object {
        @JvmField
        val Crop: ContentScale = CropScale

        @JvmField
        val FillBounds: ContentScale = FillBoundsScale

        @JvmField
        val Inside: ContentScale = InsideScale

        @JvmField
        val None: ContentScale = NoneScale
    }
}

/** The scale a picked photo opens the editor with. */
typealias ScaleMode = ContentScale
