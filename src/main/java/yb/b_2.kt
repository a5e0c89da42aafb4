package yb

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/** Library functions that compiled code calls through one merged class; the companion holds them. */
interface b_2 {
    companion object {
        /**
         * A lazy grid in compiled form: [slots] (m0.f_2, made by ComposeUtils.selectableChipRow from its
         * columns and horizontal arrangement) gives the columns; the grid is foundation's LazyVerticalGrid.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun c(
            modifier: Modifier,
            state: LazyGridState,
            slots: m0.f_2,
            contentPadding: PaddingValues,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            content: Any,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val columns = (slots.a as aw.c_2).first as GridCells
            val grid: @Composable () -> Unit = {
                LazyVerticalGrid(
                    columns = columns,
                    modifier = modifier,
                    state = state,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = userScrollEnabled,
                    overscrollEffect = overscrollEffect,
                    content = content as LazyGridScope.() -> Unit,
                )
            }
            (grid as (Composer, Int) -> Unit)(composer, 0)
        }

        /** Coil's AsyncImage in compiled form: [model] as request data, scaled by [contentScale]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun a(model: Any?, contentDescription: String?, contentScale: androidx.compose.ui.layout.ContentScale, composer: Composer, changed: Int, defaults: Int) {
            val image: @Composable () -> Unit = {
                coil3.compose.AsyncImage(model = model, contentDescription = contentDescription, contentScale = contentScale)
            }
            (image as (Composer, Int) -> Unit)(composer, 0)
        }

        /** Whether the packed offset [point] (x high, y low 32 bits) lies inside [rect]. */
        @JvmStatic
        fun p(point: Long, rect: h2.c_2): Boolean {
            val x = Float.fromBits((point shr 32).toInt())
            val y = Float.fromBits((point and 0xffffffffL).toInt())
            return x >= rect.a && x < rect.c && y >= rect.b && y < rect.d
        }

        /** A future that [resolver] completes (androidx's CallbackToFutureAdapter). */
        @JvmStatic
        fun z(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(resolver)
    }
}
