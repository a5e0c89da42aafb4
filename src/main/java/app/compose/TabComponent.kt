package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A Material tab for Java callers: colors travel as raw packed values. */
object TabComponent {
    @JvmStatic
    @Composable
    fun Tab(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        selectedContentColor: Long = LocalContentColor.current.value.toLong(),
        unselectedContentColor: Long = selectedContentColor,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            selectedContentColor = Color(selectedContentColor.toULong()),
            unselectedContentColor = Color(unselectedContentColor.toULong()),
            interactionSource = interactionSource,
            content = content,
        )
    }
}
