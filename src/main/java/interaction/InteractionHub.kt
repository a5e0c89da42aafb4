package interaction

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A stream of user interactions: what is posted is handed to every collector. */
class InteractionHub {
    private val mutableInteractions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    val interactions: SharedFlow<Interaction> get() = mutableInteractions

    fun post(interaction: Interaction) = mutableInteractions.tryEmit(interaction)
}
