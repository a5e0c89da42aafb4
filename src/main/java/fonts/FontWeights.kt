package fonts

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Font weights. */
object FontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold
}

/** The font style of [value]: 1 italic, else normal. */
fun FontStyleValue(value: Int): FontStyle = if (value == 1) FontStyle.Italic else FontStyle.Normal
