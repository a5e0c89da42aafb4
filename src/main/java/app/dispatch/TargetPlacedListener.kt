package app.dispatch

import app.highlight.TargetHighlight
import app.ui.menu.TargetAlignment
import app.ui.menu.TargetDuration
import app.ui.menu.TargetPosition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Layout callback of a [TargetModifierFactory] modifier; it records the positioned
 * [LayoutCoordinates] together with the step's configuration as a [SequenceShowcaseTarget].
 */
class TargetPlacedListener(
    val factory: TargetModifierFactory,
    val index: Int,
    val position: TargetPosition,
    val alignment: TargetAlignment,
    val highlight: TargetHighlight,
    val duration: TargetDuration,
    val content: ComposableLambda
) : Function1<LayoutCoordinates, Unit> {
    /**
     * Every position change replaces the entry under index, so the stored target always carries
     * the latest coordinates.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val state = factory.state
        state.state.put(index, SequenceShowcaseTarget(index, coordinates, position, alignment, highlight, duration, content))
    }
}
