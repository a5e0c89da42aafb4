package f0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The drag loop's parts as ActionCoroutine kinds 7 and 8 use them (compose-foundation keeps its
// own internal).

/** A drag's state: [b] its mutator, [e] the density, [f] the channel of deltas, [g] the running job. */
class c1_2 {
    @JvmField var b: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    /** The sum of the deltas taken beyond the threshold. */
    @JvmField var dragged: Float = 0f

    companion object {
        /** Takes [delta] once it passes [threshold] (px), scaled by [speed] (px per dp of drag). */
        @JvmStatic
        fun a(logic: c1_2, mutator: f2_2, delta: w0_2, threshold: Float, speed: Float) {
            if (kotlin.math.abs(delta.delta) >= threshold) {
                logic.dragged += delta.delta * (speed / threshold.coerceAtLeast(1f))
            }
        }
    }
}

/** One drag movement, in px. */
class w0_2(@JvmField val delta: Float)

/** The drag's threshold and speed, in dp. */
object v0_2 {
    val a: Dp = 1.dp
    val b: Dp = 1.dp
}

/** Runs a drag's mutations one at a time, the newest of higher priority first. */
class f2_2 {
    private val mutex = MutatorMutex()

    suspend fun f(priority: MutatePriority, block: suspend Any?.() -> Unit) {
        mutex.mutate(priority) { null.block() }
    }
}
