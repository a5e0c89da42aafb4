package popup

import geometry.Direction
import geometry.PixelRect

/** Places a popup beside its anchor; sizes and the returned position are packed (x or width high, y or height low). */
interface PopupPositioner {
    fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: Direction, popupContentSize: Long): Long
}
