package m1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

private class BarCall(
    val title: @Composable () -> Unit,
    val modifier: Modifier,
    val navigationIcon: @Composable () -> Unit,
    val actions: @Composable RowScope.() -> Unit,
    val windowInsets: WindowInsets?,
    val colors: TopAppBarColors?,
)

@OptIn(ExperimentalMaterial3Api::class)
private val topAppBar: @Composable (BarCall) -> Unit = { call ->
    TopAppBar(
        title = call.title,
        modifier = call.modifier,
        navigationIcon = call.navigationIcon,
        actions = call.actions,
        windowInsets = call.windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = call.colors ?: TopAppBarDefaults.topAppBarColors(),
    )
}

/** Material 3's top app bar, for source callers and for the compiled-form callers (the composer handed in). */
object j_2 {
    /** A top bar with its [title], [navigationIcon] and [actions] slots and [colors]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun b(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    ) {
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions, colors = colors)
    }

    /**
     * A top bar with its [title], [navigationIcon] and [actions] slots (each may be null for an
     * empty slot); the default height, and the default insets and [colors] when null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        title: Any?,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Float,
        windowInsets: WindowInsets?,
        colors: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val call = BarCall(
            title = title as? @Composable () -> Unit ?: {},
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon as? @Composable () -> Unit ?: {},
            // A compiled-form lambda passes Kotlin's arity check of a function type as two (its first
            // interface), so the actions' row-scoped lambda is called through its own invoke.
            actions = (actions as? androidx.compose.runtime.internal.ComposableLambda)
                ?.let { lambda -> { lambda.invoke(this, currentComposer, 0) } }
                ?: actions as? @Composable RowScope.() -> Unit ?: {},
            windowInsets = windowInsets,
            colors = colors as TopAppBarColors?,
        )
        (topAppBar as androidx.compose.runtime.internal.ComposableLambda).invoke(call, composer, 0)
    }
}
