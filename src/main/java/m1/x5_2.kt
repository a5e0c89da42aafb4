package m1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.TabComponent

private class TabCall(
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val enabled: Boolean,
    val selectedContentColor: Long,
    val unselectedContentColor: Long,
    val interactionSource: MutableInteractionSource?,
    val content: @Composable ColumnScope.() -> Unit,
)

private val tab: @Composable (TabCall) -> Unit = { call ->
    TabComponent.Tab(
        selected = call.selected,
        onClick = call.onClick,
        modifier = call.modifier,
        enabled = call.enabled,
        selectedContentColor = call.selectedContentColor,
        unselectedContentColor = call.unselectedContentColor,
        interactionSource = call.interactionSource,
        content = call.content,
    )
}

/** Material 3's Tab with a content slot, in compiled form (the composer handed in). */
object x5_2 {
    /**
     * A tab; bit 4 of [defaults] leaves the modifier as is and bit 8 keeps the tab enabled, as the
     * compiled default mask says. Colors are packed values.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        selected: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val call = TabCall(
            selected = selected,
            onClick = { onClick.invoke() },
            modifier = if (defaults and 4 != 0) null else modifier,
            enabled = if (defaults and 8 != 0) true else enabled,
            selectedContentColor = selectedContentColor,
            unselectedContentColor = unselectedContentColor,
            interactionSource = interactionSource,
            content = { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) },
        )
        (tab as androidx.compose.runtime.internal.ComposableLambda).invoke(call, composer, 0)
    }
}
