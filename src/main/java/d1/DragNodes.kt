package d1

/** A node that reacts to drags (app/tasks/WallpaperSuspendLambda case 9). */
open class g0_2

/**
 * A drag gesture's state: [a] whether it is active, [b] the packed position of its last pointer,
 * [c] that pointer's id (-1 before the first), [d] the handler and [e] the node it acts for.
 */
class q_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Long = 0L
    @JvmField var c: Long = -1L
    @JvmField var d: a10.b_2? = null
    @JvmField var e: g0_2? = null
}

/** When a drag on [node] ends, hands the velocity to the [handler] if it takes one value. */
class r_2(@JvmField val node: g0_2, private val handler: a10.b_2) : (androidx.compose.ui.unit.Velocity) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(velocity: androidx.compose.ui.unit.Velocity) {
        (handler as? Function1<Any?, Any?>)?.invoke(velocity)
    }
}
