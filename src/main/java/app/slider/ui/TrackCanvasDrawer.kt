/*
 * Paints a slider track as two round-capped lines through the vertical centre of the canvas. The
 * first is the full inactive track, and the second is the active segment, whose ends are placed
 * along the track by two values read from the SliderState. The class is itself the draw lambda
 * that SliderTrack hands to Canvas.
 */
package app.slider.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Třída pro vykreslování track Canvas stylizovaných prvků
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TrackCanvasDrawer(
    private val sliderState: SliderState,
    private val trackHeight: Dp,
    private val inactiveTrackColor: Color,
    private val activeTrackColor: Color
) : (DrawScope) -> Unit {
    /**
     * Vykresli Track Canvas stylizovaných prvků
     */
    override fun invoke(drawToContainer: DrawScope) {
           with(drawToContainer) {
            val isRtl = layoutDirection == LayoutDirection.Rtl

            // In right-to-left layouts the start sits at the right edge, so the interpolation
            // below runs leftwards.
            val trackStart   = Offset(if (isRtl) size.width else 0f, size.height / 2)
            val trackEnd     = Offset(if (isRtl) 0f else size.width, size.height / 2)

            val strokeWidth = trackHeight.toPx()

            // Drawn first so the active segment paints over it; round caps reach half the stroke
            // width past each end.
            drawLine(
                color        = inactiveTrackColor,
                start        = trackStart,
                end          = trackEnd,
                strokeWidth  = strokeWidth,
                cap          = StrokeCap.Round
            )

            // Interpolates along the track: with width 300 in right-to-left layout and
            // sliderState.c.c at 0.25, x is 300 − 300 × 0.25 = 225.
            val activeEnd = Offset(
                x = trackStart.x + (trackEnd.x - trackStart.x) * sliderState.c.c,
                y = size.height / 2
            )

            val activeStart = Offset(
                x = trackStart.x + (trackEnd.x - trackStart.x) * sliderState.c.b,
                y = size.height / 2
            )

            drawLine(
                color        = activeTrackColor,
                start        = activeStart,
                end          = activeEnd,
                strokeWidth  = strokeWidth,
                cap          = StrokeCap.Round
            )
        }
    }
}
