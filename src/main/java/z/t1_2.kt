package z

import androidx.compose.animation.core.SeekableTransitionState

/** compose animation-core's transition functions and values (TransitionKt), as the compiled callers use them. */
object t1_2 {
    private val facade = Class.forName("androidx.compose.animation.core.TransitionKt")

    /** What the seekable states are told when their total duration changes. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: (SeekableTransitionState<*>) -> Unit =
        facade.getMethod("access\$getSeekableTransitionStateTotalDurationChanged\$p").invoke(null) as (SeekableTransitionState<*>) -> Unit

    /** The snapshot observer of the seekable states' durations, made on first use. */
    @JvmField
    val b: Lazy<*> = facade.getDeclaredField("SeekableStateObserver\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
}
