package app.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.graphics.Color

class MutableStateRestorer : Function1<MutableState<*>, Any?> {
    override fun invoke(holder: MutableState<*>): Any? {
        // Only snapshot states carry a policy, so any other MutableState throws
        // IllegalArgumentException.
        require(holder is SnapshotMutableState<*>)
        // The saved value is an ARGB int that is turned back into a color
        val color = if (holder.value != null) Color((holder.value!! as Number).toInt()) else null
        @Suppress("UNCHECKED_CAST")
        return mutableStateOf(color, holder.policy as SnapshotMutationPolicy<Color?>)
    }
}
