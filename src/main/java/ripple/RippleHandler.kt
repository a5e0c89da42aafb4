package ripple

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** A ripple's source of interactions and the ones still in progress, which it draws. */
class RippleHandler(@JvmField val interactionSource: InteractionSource) {
    @JvmField
    val active: SnapshotStateList<Interaction> = mutableStateListOf()
}
