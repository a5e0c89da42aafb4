package collectors

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ripple.RippleHandler

/**
 * Keeps a ripple's interactions in progress (kind 3): a start adds one, its end or cancel removes
 * the start it names.
 */
class InteractionCollector(
    val kind: Int,
    private val handler: RippleHandler,
    @Suppress("unused") private val scope: CoroutineScope,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        val active = handler.active
        when (value) {
            is PressInteraction.Release -> active.remove(value.press)
            is PressInteraction.Cancel -> active.remove(value.press)
            is DragInteraction.Stop -> active.remove(value.start)
            is DragInteraction.Cancel -> active.remove(value.start)
            is HoverInteraction.Exit -> active.remove(value.enter)
            is FocusInteraction.Unfocus -> active.remove(value.focus)
            else -> active.add(value)
        }
    }
}
