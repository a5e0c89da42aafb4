package app.dispatch

import app.highlight.TargetHighlight
import app.ui.menu.TargetAlignment
import app.ui.menu.TargetDuration
import app.ui.menu.TargetPosition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Factory that produces modifiers registering showcase targets in [state].
 *
 * The returned modifier captures the element's layout coordinates when it is positioned and
 * stores them as a [SequenceShowcaseTarget] under the supplied index.
 */
class TargetModifierFactory(
    val state: GestureState
) {
    /**
     * Each call creates a new listener. If two elements share an index, whichever is positioned
     * last overwrites the other's target.
     */
    fun createModifier(
        index: Int,
        position: TargetPosition,
        alignment: TargetAlignment,
        highlight: TargetHighlight,
        duration: TargetDuration,
        content: ComposableLambda
    ): Modifier {
        return Modifier.onGloballyPositioned(
            TargetPlacedListener(this, index, position, alignment, highlight, duration, content)
        )
    }
}
