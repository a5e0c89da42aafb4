package measure

import androidx.compose.ui.layout.ContentScale

/** Where a laid-out element is: its size and its position in the window and root. */
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates

/** How a layout measures and places its children. */
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy

/** An integer size, packed: width in the high 32 bits, height in the low. */
class PixelSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second
    }
}

/** Reads packed text units. */
object TextUnitValues {
    /** The number of a packed text unit, held in its low 32 bits as float bits. */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** How images are scaled into their bounds. */
object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val fit: ContentScale = ContentScale.Fit
}

/** How images are scaled into their bounds. */
object ScaleModes {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val fit: ContentScale = ContentScale.Fit
}
