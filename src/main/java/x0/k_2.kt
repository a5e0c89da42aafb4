package x0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlin.math.roundToInt

private class MenuCall(val state: v0.g_2, val data: TextContextMenuData)

private val dropdown: @Composable (MenuCall) -> Unit = { call ->
    val at = call.state.openAt
    if (at != null) {
        val session = object : TextContextMenuSession {
            override fun close() = call.state.close()
        }
        // The position is packed as two floats: x in the high 32 bits, y in the low ones.
        val x = java.lang.Float.intBitsToFloat((at ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((at and 0xffffffffL).toInt())
        Popup(
            offset = IntOffset(x.roundToInt(), y.roundToInt()),
            onDismissRequest = { call.state.close() },
            properties = PopupProperties(focusable = true),
        ) {
            Column(Modifier.background(Color.White)) {
                for (component in call.data.components) {
                    if (component is TextContextMenuItem) {
                        Text(
                            component.label,
                            Modifier.clickable { component.onClick(session) }.padding(horizontal = 16.dp, vertical = 12.dp),
                            color = Color.Black,
                        )
                    }
                }
            }
        }
    }
}

/** The text context menu as a dropdown: the items of a menu's data while its state is open. */
object k_2 {
    /** Draws the menu of [data] at [state]'s position, with the composer of compiled-form callers. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(state: v0.g_2, data: TextContextMenuData, composer: Composer, changed: Int) {
        (dropdown as (MenuCall, Composer, Int) -> Unit).invoke(MenuCall(state, data), composer, 0)
    }
}
