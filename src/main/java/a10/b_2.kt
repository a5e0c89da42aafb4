package a10

/**
 * A callback built by compiled code from a [kind] and two captured values [a] and [b]; app/tasks/
 * WallpaperSuspendLambda case 9 hands one to a drag node as the node's drag handler; kind 19 is a
 * lazy grid's item provider (UiHelpers.lazyList).
 */
open class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    /** Kind 19 (UiHelpers.lazyList): the lazy grid's item provider over the items state [a] of the grid state [b]. */
    override fun invoke(): Any? = when (kind) {
        19 -> m0.gridItemProvider(a as androidx.compose.runtime.State<*>, b as androidx.compose.foundation.lazy.grid.LazyGridState)
        else -> throw IllegalStateException("a10.b_2 kind $kind takes arguments")
    }
}
