package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
private val barColors: @Composable (Long) -> TopAppBarColors = { container ->
    TopAppBarDefaults.topAppBarColors(containerColor = Color(container.toULong()))
}

/** Material3 top app bar defaults for Java callers. */
@OptIn(ExperimentalMaterial3Api::class)
object AppBarDefaults {
    /** The height of a top app bar, in dp. */
    @JvmField
    val height: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** The bar's colors with the packed [containerColor] behind it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colors(containerColor: Long, composer: Composer): TopAppBarColors =
        (barColors as androidx.compose.runtime.internal.ComposableLambda).invoke(containerColor, composer, 0) as TopAppBarColors
}

/** Material3 top app bars for Java callers. */
object AppBars {
    /**
     * A top app bar with [title], a [navigationIcon] and [actions]; a zero [expandedHeight], null
     * insets or null colors take the Material defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier? = null,
        navigationIcon: @Composable () -> Unit = {},
        actions: (@Composable RowScope.() -> Unit)? = null,
        expandedHeight: Float = 0f,
        windowInsets: WindowInsets? = null,
        colors: TopAppBarColors? = null,
    ) {
        TopAppBar(
            title = title,
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon,
            actions = actions ?: {},
            expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
