/*
 * Positions a popup next to an anchor rectangle when the popup's layout coordinates arrive, and
 * writes the results into xOffset and yOffset. The left edge is chosen first: left and right
 * alignment put the popup beside the anchor across gap, and other alignments use the placement
 * rule. The top edge is chosen next: above and below use verticalGap, left and right reuse the
 * placement rule, and auto alignment picks a side from popupBounds.
 */
package ui.menu

import compose.FloatState


import functions.Callback1

import geometry.Bounds

import layout.LayoutNodeCoords
import layout.size

class PopupOffsetLambda(val anchorBounds: Bounds, val alignment: PopupAlignment, val gap: Float, val placement: PopupPlacement, val containerWidth: Float, val verticalGap: Float, val popupBounds: Bounds, val popupHeight: Float, val xOffset: FloatState, val yOffset: FloatState) :
    Callback1 {
        override fun invoke(o1: Any?): Any? {
            val coordinates = o1 as LayoutNodeCoords
            // Sizes and points are packed as x in the high and y in the low 32 bits
            val height = (coordinates.size() and 0xffffffffL).toInt()
            // Width and height are whole numbers, so width / 2 below is integer division: a width
            // of 81 centres as if it were 80.
            val width = (coordinates.size() shr 32).toInt()
            val anchor = anchorBounds
            val center = anchor.center()
            val bottom = anchor.bottom
            var top = anchor.top
            val right = anchor.right
            var left = anchor.left
            val centerX = Float.fromBits((center shr 32).toInt())
            val centerY = Float.fromBits((anchor.center() and 0xffffffffL).toInt())
            val side = alignment
            val isLeft = side == AlignLeft
            val spacing = gap
            val place = placement
            // Example with anchor left 100, right 200, width 80 and gap 8: AlignLeft gives 100 - 8
            // - 80 = 12, AlignRight gives 208, and PlaceCenter gives 150 - 40 = 110.
            if (isLeft) {
                left = left - spacing - width
            } else if (side == AlignRight) {
                left = right + spacing
            } else {
                when (place) {
                    PlaceStart -> {}
                    PlaceEnd -> left = right - width
                    PlaceCenter -> left = centerX - width / 2
                    // Auto aligns the right edges only when the anchor centre lies past half of
                    // containerWidth; otherwise left stays at the anchor's left.
                    PlaceAuto -> if (centerX > containerWidth / 2) {
                        left = right - width
                    }
                }
            }
            xOffset.setFloat(left)
            val vertical = verticalGap
            when (side) {
                AlignAbove -> top = top - vertical - height
                AlignBelow -> top = bottom + vertical
                AlignLeft, AlignRight -> when (place) {
                    PlaceStart -> {}
                    PlaceEnd -> top = bottom - height
                    PlaceCenter -> top = centerY - height / 2
                    // Beside the anchor, auto placement centres vertically exactly like
                    // PlaceCenter.
                    PlaceAuto -> top = centerY - height / 2
                }
                // The popup goes above when the vertical centre of popupBounds exceeds half of
                // popupHeight plus the gap, and below otherwise.
                AlignAuto -> if (Float.fromBits((popupBounds.center() and 0xffffffffL).toInt()) > popupHeight / 2 + vertical) {
                    top = top - vertical - height
                } else {
                    top = bottom + vertical
                }
            }
            yOffset.setFloat(top)
            return kotlin.Unit
        }
}
