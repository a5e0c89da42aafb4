package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnit

/** Plain text lines of the preview screen. */
object TextComposables {
    /** Shows [text] in the given colour, size and style (the theme's where left out). */
    @Composable
    fun text(
        text: String,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
    ) {
        Text(text = text, color = color, fontSize = fontSize, fontStyle = fontStyle)
    }
}
