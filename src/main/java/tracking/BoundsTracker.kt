package tracking

import androidx.compose.ui.geometry.Rect
import com.valentinilk.shimmer.Shimmer

/**
 * What an onboarding item reports where it was laid out to: the shimmer that the grid hands its
 * items (app/flow/GridContentLambda), whose highlight follows the reported area.
 */
typealias BoundsTracker = Shimmer

/** Where the tracker's items were last laid out. */
val Shimmer.bounds: TrackedBounds get() = TrackedBounds(this)

/** Reports an item's laid-out bounds to the shimmer. */
class TrackedBounds(private val shimmer: Shimmer) {
    fun update(bounds: Rect) {
        shimmer.updateBounds(bounds)
    }
}
