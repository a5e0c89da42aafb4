package app.loading

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private val iconButton: @Composable (Modifier, Boolean, Long, Long, () -> Unit, Function2<Composer, Int, Any?>) -> Unit =
    { modifier, enabled, containerColor, contentColor, onClick, content ->
        val defaults = IconButtonDefaults.iconButtonColors()
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = defaults.copy(
                containerColor = if (containerColor == 0L) defaults.containerColor else Color(containerColor.toULong()),
                contentColor = if (contentColor == 0L) defaults.contentColor else Color(contentColor.toULong()),
            ),
        ) { content.invoke(currentComposer, 0) }
    }

/** Material3's IconButton in compiled form; 0L colours are the theme's. */
object s_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long, onClick: () -> Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val click: () -> Unit = { onClick() }
        (iconButton as Function8<Modifier, Boolean, Long, Long, () -> Unit, Function2<Composer, Int, Any?>, Composer, Int, Unit>)
            .invoke(modifier ?: Modifier, enabled, containerColor, contentColor, click, content, composer, 0)
    }
}
