/*
 * A parcelable text content model that holds size, colors, styling flags and alignment. The
 * TypeParceler annotation makes Parcelize write both Color fields through ColorParceler.
 */
package app.editor2

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Text Model
 */
@Parcelize
@TypeParceler<Color, ColorParceler>()
data class Text(
    val widthPx: Int,
    val heightPx: Int,
    val color: Color,
    val backgroundColor: Color,
    val sizeSp: Float,
    val text: String,
    val isBold: Boolean,
    val isItalic: Boolean,
    val isUnderline: Boolean,
    val isLineThrough: Boolean,
    val textAlign: TextAlignment
) : ContentModel

// Colors are parcelled as ARGB ints
private object ColorParceler : Parceler<Color> {
    /**
     * Color(Int) rebuilds an sRGB color, and toArgb converted any other color space to sRGB, so a
     * non-sRGB color comes back as sRGB.
     */
    override fun create(parcel: Parcel): Color = Color(parcel.readInt())

    override fun Color.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(toArgb())
    }
}
