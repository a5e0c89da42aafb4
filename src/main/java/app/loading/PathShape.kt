/*
 * Builds a rounded rectangle that fills the given size and, when the pivot lies outside that box,
 * adds a triangular pointer on the edge facing it. The pivot is a packed Long with x in its high
 * 32 bits and y in its low 32 bits.
 */
package app.loading

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class PathShape(val cornerSize: Float, val inset: Float, val pivot: Long) :
    Function3<Path, Size, LayoutDirection, Unit> {
    override fun invoke(input: Path, info: Size, layoutDirection: LayoutDirection) {
        val radius = CornerRadius(cornerSize, cornerSize)
        val box = Rect(Offset.Zero, info)
        input.addRoundRect(RoundRect(box.left, box.top, box.right, box.bottom, radius, radius, radius, radius))

        val width = info.width
        val height = info.height
        // The 2.1 factor keeps width - inset above inset for a non-negative inset, so the coerceIn
        // ranges below are never empty.
        val cornerInset = inset * 2.1f

        if (width >= cornerInset && height >= cornerInset) {
            val pivotX = (pivot shr 32).toInt()
            val pivotY = (pivot and 0xFFFFFFFF).toInt()
            // Clamping keeps the pointer base at least inset away from each corner.
            val x = pivotX.toFloat().coerceIn(inset, width - inset)
            val y = pivotY.toFloat().coerceIn(inset, height - inset)

            // Point on the edge facing the pivot and the outward normal of that edge
            val intersection: Pair<Offset, Offset>? =
                when {
                    // The checks run in this order, so a pivot above and to the left picks the top
                    // edge. A pivot inside the box gives null, and an empty path is added.
                    pivotY < 0 -> Pair(Offset(x, 0.0f), Offset(0.0f, -1.0f))
                    pivotY.toFloat() > height -> Pair(Offset(x, height), Offset(0.0f, 1.0f))
                    pivotX < 0 -> Pair(Offset(0.0f, y), Offset(-1.0f, 0.0f))
                    pivotX.toFloat() > width -> Pair(Offset(width, y), Offset(1.0f, 0.0f))
                    else -> null
                }

            val path: Path
            if (intersection == null) {
                path = Path()
            } else {
                val edge = intersection.first
                val normal = intersection.second
                val tangent = Offset(-normal.y, normal.x)

                // Triangle on the edge pointing towards the pivot
                path = Path()
                // With size 100x50, inset 10 and pivot (50,-20), the edge point is (50,0), the
                // normal is (0,-1) and the tangent is (1,0). This gives start (60,0), tip (50,-10)
                // and end (40,0).
                val start = edge + tangent * inset
                path.moveTo(start.x, start.y)
                val tip = edge + normal * inset
                path.lineTo(tip.x, tip.y)
                val end = edge - tangent * inset
                path.lineTo(end.x, end.y)
                path.close()
            }
            input.addPath(path)
        }
    }
}
