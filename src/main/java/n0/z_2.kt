@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package n0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.LocalView

/** The lazy layout composables in compiled form (the caller passes the composer and changed flags). */
object z_2 {
    /**
     * The lazy layout: [itemProvider] gives the items (d0_2), [measurePolicy] measures them through
     * an f0_2 scope, and [prefetchState], when given, gets a handle provider that precomposes items
     * ahead of time.
     */
    @JvmStatic
    fun a(itemProvider: Any?, modifier: Modifier?, prefetchState: o0_2?, measurePolicy: e0_2?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LazyLayout(itemProvider as () -> d0_2, modifier ?: Modifier, prefetchState, measurePolicy!!)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * One item's content kept as a pinnable item (j0_2) of [pinnedItemList], with its current [index].
     */
    @JvmStatic
    fun b(key: Any?, index: Int, pinnedItemList: l0_2, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val item = remember(key, pinnedItemList) { j0_2(key, pinnedItemList) }
            item.c = index
            DisposableEffect(item) { onDispose { item.f = true } }
            (content as @Composable () -> Unit)()
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun LazyLayout(itemProvider: () -> d0_2, modifier: Modifier, prefetchState: o0_2?, measurePolicy: e0_2) {
    val currentProvider = rememberUpdatedState(itemProvider)
    val factory = remember { b0_2 { currentProvider.value() } }
    val subcomposeState = remember { SubcomposeLayoutState() }
    val view = LocalView.current
    if (prefetchState != null) {
        DisposableEffect(prefetchState, subcomposeState, view) {
            prefetchState.c = dh.m(factory, subcomposeState, b_2(view))
            onDispose { prefetchState.c = null }
        }
    }
    SubcomposeLayout(subcomposeState, modifier) { constraints ->
        measurePolicy.a(f0_2(factory, y2.r1_2(this)), constraints.value)
    }
}
