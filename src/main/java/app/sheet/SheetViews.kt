package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor2.SaveBitmap
import app.editor2.SetWallpaper
import app.editor2.ShareBitmap
import app.wallpaper8.ScreenTarget

/** Runs the composable [content] from compiled-form code, with this composer. */
@Suppress("UNCHECKED_CAST")
fun Composer.render(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 0)
}

/** The editor sheet's plain views, called from its compiled-form blocks. */
object SheetViews {
    /** The sheet's fixed icons: 19 default, 20 first option, 21 second option, 22 confirm, 23 menu. */
    @Composable
    fun SheetIcon(kind: Int) {
        val icon = when (kind) {
            20 -> Icons.Filled.Refresh
            21 -> Icons.Filled.List
            22 -> Icons.Filled.Check
            23 -> Icons.Filled.MoreVert
            else -> Icons.Filled.Edit
        }
        Icon(icon, contentDescription = null)
    }

    /** The scale tool button's face: the tool's name, dimmed when disabled. */
    @Composable
    fun ToolLabel(tool: Any, enabled: Boolean) {
        Text(tool.toString(), modifier = Modifier.alpha(if (enabled) 1f else 0.2f), fontSize = 11.sp)
    }

    /** A round swatch of [color] (packed), dimmed when disabled. */
    @Composable
    fun ColorSwatch(color: Long, enabled: Boolean) {
        Box(Modifier.size(24.dp).alpha(if (enabled) 1f else 0.2f).background(Color(color.toULong()), CircleShape))
    }

    @Composable
    fun HintText(text: String) {
        Text(text, color = Color.White)
    }

    /** While [visible]: where the captured canvas goes — saved, shared or set as a wallpaper. */
    @Composable
    fun CaptureDialog(visible: Boolean, controller: wrapper.CaptureController, onEvent: (Any?) -> Any?, onDismiss: () -> Any?) {
        if (!visible) return
        fun send(event: Any) {
            onEvent(event)
            onDismiss()
        }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    TextButton(onClick = { send(SaveBitmap(controller)) }) { Text("Save") }
                    TextButton(onClick = { send(ShareBitmap(controller)) }) { Text("Share") }
                }
            },
            text = {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    ScreenTarget.entries.forEach { place ->
                        TextButton(onClick = { send(SetWallpaper(controller, place)) }) { Text(place.name) }
                    }
                }
            },
        )
    }

    private val swatches = listOf(Color.Black, Color.White, Color.Gray, Color.Red, Color.Green, Color.Blue, Color.Yellow, Color.Cyan, Color.Magenta)

    /** While [visible]: the background colours to pick from; a pick is applied at once, confirm or dismiss closes. */
    @Composable
    fun ColorPickerDialog(visible: Boolean, color: Long, onValueChange: (Any?) -> Any?, onConfirm: (Any?) -> Any?, onDismiss: () -> Any?) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm(color) }) { Text("OK") } },
            text = {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    swatches.forEach { swatch ->
                        val packed = swatch.value.toLong()
                        Box(
                            Modifier.size(28.dp).background(swatch, CircleShape)
                                .clickable { onValueChange(packed) }
                                .alpha(if (packed == color) 1f else 0.8f)
                        )
                    }
                }
            },
        )
    }

    /** A text layer as the text it shows. */
    @Composable
    fun TextLayer(text: app.editor2.Text, modifier: Modifier) {
        Text(
            text.text,
            modifier = modifier.background(text.backgroundColor),
            color = text.color,
            fontSize = text.sizeSp.sp,
            fontWeight = if (text.isBold) FontWeight.Bold else null,
            fontStyle = if (text.isItalic) FontStyle.Italic else null,
            textDecoration = when {
                text.isUnderline && text.isLineThrough -> TextDecoration.Underline + TextDecoration.LineThrough
                text.isUnderline -> TextDecoration.Underline
                text.isLineThrough -> TextDecoration.LineThrough
                else -> null
            },
        )
    }
}
