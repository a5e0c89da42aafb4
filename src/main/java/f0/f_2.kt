package f0

import androidx.compose.foundation.gestures.BringIntoViewSpec

/**
 * Bring-into-view spec holder: [b] is the pivot spec that TV (leanback) devices use, which keeps
 * the focused item's leading edge at 30% of the container when it fits.
 */
object f_2 {
    @JvmField
    val b: BringIntoViewSpec = object : BringIntoViewSpec {
        private val parentFraction = 0.3f
        private val childFraction = 0f

        override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
            val childSmallerThanParent = size <= containerSize
            val initialTarget = parentFraction * containerSize - childFraction * size
            val spaceAvailable = containerSize - initialTarget
            val target =
                if (childSmallerThanParent && spaceAvailable < size) containerSize - size else initialTarget
            return offset - target
        }
    }
}
