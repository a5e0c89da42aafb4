/*
 * Supplies per-page transforms for a pager. Modes 0 and 1 pass a Modifier to applyShape. Mode 2,
 * the default for the two-argument constructor, tilts a page and shrinks its width by its distance
 * from the current scroll position.
 */
package app.compose.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope

class PagerTransform(
    private val pageOffset: Int,
    private val mode: Int,
    private val pagerState: PagerState
): Function1<Any?, Any> {

    constructor(pageOffset: Int, pagerState: PagerState) : this(pageOffset, 2, pagerState)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0, 1 -> return applyShape(p1 as Modifier, pageOffset, pagerState)
            else -> {
                val page = pagerState.currentPage - pageOffset
                // Example: current page 3, offset fraction 0.25 and pageOffset 2 give 1.25, so
                // tilt clamps to 1 (10° rotation) and scaleX drops to 0.9.
                val fractionOffset = pagerState.currentPageOffsetFraction + page
                val tilt = fractionOffset.coerceIn(-1f, 1f)

                (p1 as GraphicsLayerScope).apply {
                    cameraDistance = density * 8
                    rotationZ = tilt * 10f
                    // Pages shrink towards 0.9 as they move away from the centre
                    scaleX = 0.9f + (1f - 0.9f) * (1f - kotlin.math.abs(fractionOffset).coerceIn(0f, 1f))
                }
                return Unit
            }
        }
    }
}
