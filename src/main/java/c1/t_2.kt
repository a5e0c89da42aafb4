package c1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Velocity

/** Tracks a pointer's velocity, capped at the fling limit of [viewConfiguration]. */
class t_2(private val viewConfiguration: ViewConfiguration) {
    private val tracker = VelocityTracker()

    fun add(change: PointerInputChange) = tracker.addPointerInputChange(change)

    fun velocity(): Velocity {
        val max = viewConfiguration.maximumFlingVelocity
        return tracker.calculateVelocity(Velocity(max, max))
    }

    fun reset() = tracker.resetTracking()
}
