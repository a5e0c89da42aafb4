package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The arguments of one compiled-form scaffold call. */
private class ScaffoldCall(
    val modifier: Modifier?,
    val topBar: Any?,
    val bottomBar: Any?,
    val snackbarHost: Any?,
    val floatingActionButton: Any?,
    val fabPosition: Int,
    val containerColor: Long,
    val contentColor: Long,
    val insets: WindowInsets?,
    val content: Any,
    val defaults: Int,
)

@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(slot: Any?) {
    (slot as? Function2<Composer, Int, Unit>)?.invoke(currentComposer, 0)
}

private val scaffoldCall: @Composable (ScaffoldCall) -> Unit = { call ->
    val containerColor =
        if (call.defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(call.containerColor.toULong())
    val contentColor =
        if (call.defaults and 128 != 0) contentColorFor(containerColor) else Color(call.contentColor.toULong())
    val fabPosition = if (call.defaults and 32 != 0) FabPosition.End else when (call.fabPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
    Scaffold(
        modifier = call.modifier ?: Modifier,
        topBar = { slot(call.topBar) },
        bottomBar = { slot(call.bottomBar) },
        snackbarHost = { slot(call.snackbarHost) },
        floatingActionButton = { slot(call.floatingActionButton) },
        floatingActionButtonPosition = fabPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = if (call.defaults and 256 != 0 || call.insets == null) ScaffoldDefaults.contentWindowInsets else call.insets,
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        (call.content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, currentComposer, 0)
    }
}

/**
 * Material3's Scaffold in compiled form: modifier, top bar, bottom bar, snackbar host, floating
 * button, its position, container and content colours (packed), window insets, the content taking
 * the inner padding, then the composer, changed flags and defaults mask (bit n: argument n left out).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Surface(
    modifier: Modifier?,
    topBar: Any?,
    bottomBar: Any?,
    snackbarHost: Any?,
    floatingActionButton: Any?,
    fabPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val call = ScaffoldCall(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
        containerColor, contentColor, contentWindowInsets, content, defaults,
    )
    (scaffoldCall as androidx.compose.runtime.internal.ComposableLambda).invoke(call, composer, 0)
}
