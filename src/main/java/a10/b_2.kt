package a10

/**
 * A callback built by compiled code from a [kind] and two captured values [a] and [b]; app/tasks/
 * WallpaperSuspendLambda case 9 hands one to a drag node as the node's drag handler; kind 19 is a
 * lazy grid's item provider (UiHelpers.lazyList).
 */
open class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    /** Kind 19 (UiHelpers.lazyList): the lazy grid's item provider over the items state [a] of the grid state [b]. */
    override fun invoke(): Any? = when (kind) {
        // Kind 15 (app/sheet/SheetContent.StatusRow): the tool state, first the selected layer [a]'s scale.
        15 -> androidx.compose.runtime.mutableStateOf<Any?>(app.editor2.scaleOf(a as app.editor2.Layer?))
        // Kind 16 (SheetContent.SheetToolbar, the name dialog's secondary button): clears the layers [a] sends to and closes the dialog [b].
        16 -> {
            @Suppress("UNCHECKED_CAST")
            (a as (Any?) -> Any?)(app.editor2.ClearLayers)
            (b as androidx.compose.runtime.MutableState<Any?>).value = false
        }
        19 -> m0.gridItemProvider(a as androidx.compose.runtime.State<*>, b as androidx.compose.foundation.lazy.grid.LazyGridState)
        else -> throw IllegalStateException("a10.b_2 kind $kind takes arguments")
    }
}
