package m0

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The scroll state of a lazy grid (foundation's LazyGridState). */
typealias b0_2 = LazyGridState

/** Lazy grid states in compiled form: [a] a remembered state at the first item. */
object d0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): LazyGridState {
        val content: @Composable () -> LazyGridState = { rememberLazyGridState() }
        return (content as (Composer, Int) -> LazyGridState)(composer, 0)
    }
}

/** The slots of a lazy grid's lines, worked out by [a] (for a vertical grid: its columns and their arrangement). */
class f_2(@JvmField val a: Any?)

/** The restart block of ComposeUtils.selectableChipRow: composes it again with the same arguments. */
class h_2(
    private val columns: androidx.compose.foundation.lazy.grid.GridCells,
    private val modifier: Modifier,
    private val state: LazyGridState,
    private val contentPadding: j0.m1_2,
    private val verticalArrangement: j0.j_2,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val overscrollEffect: OverscrollEffect,
    private val content: hp.c_2<Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.display.ComposeUtils.selectableChipRow(
            columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, p1.y_2.B(changed or 1), defaults,
        )
    }

    /** Other restart blocks of lazy grids are built through this companion (UiHelpers.lazyList's: app.jalrinia). */
    companion object
}
