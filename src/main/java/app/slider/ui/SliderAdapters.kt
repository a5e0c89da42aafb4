package app.slider.ui

import androidx.compose.material3.SliderState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

/** The active part of a slider's track, as fractions of its length: from [b] to [c]. */
class TrackFractions(val b: Float, val c: Float)

/** The active part of this single-value slider's track: from its start to the current value. */
val SliderState.c: TrackFractions
    get() {
        val span = valueRange.endInclusive - valueRange.start
        val fraction = if (span == 0f) 0f else ((value - valueRange.start) / span).coerceIn(0f, 1f)
        return TrackFractions(0f, fraction)
    }

/** The row alignment the slider's header uses: centred vertically. */
val Alignment.Companion.l: Alignment.Vertical
    get() = CenterVertically

/** The weight of the slider's value text. */
val FontWeight.Companion.c: FontWeight
    get() = SemiBold
