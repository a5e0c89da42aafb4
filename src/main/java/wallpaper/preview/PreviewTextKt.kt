/*
 * Declares six KeyedLambda values and showText, the composable that PreviewTextLambda runs for
 * kind 0. showText puts one line of text, at size 18 and FontStyle value 1 (Compose's italic),
 * inside a column laid out by the shared arrangement and alignment constants.
 */
package wallpaper.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.compose.TextComposables
import app.functions.AlignmentConstants
import app.functions.ModifierCompanion
import app.graphics.ColorValues
import app.holder.ChannelFactory
import app.layout2.ArrangementConstants
import app.runtime.KeyedLambda
import app.settings.theme.ComposeBlocks
import androidx.compose.ui.text.font.FontStyle

/**
 * Each value pairs a fixed int key with one ComposeBlocks index, from 21 to 26 in order, and
 * false; showText uses none of them.
 */
val textLambda1 = KeyedLambda(
    -897243081,
    ComposeBlocks(21),
    false
)

val textLambda2 = KeyedLambda(
    2111832477,
    ComposeBlocks(22),
    false
)

val textLambda3 = KeyedLambda(
    253671173,
    ComposeBlocks(23),
    false
)

val textLambda4 = KeyedLambda(
    -1149090091,
    ComposeBlocks(24),
    false
)

val textLambda5 = KeyedLambda(
    -327959774,
    ComposeBlocks(25),
    false
)

val textLambda6 = KeyedLambda(
    -245153908,
    ComposeBlocks(26),
    false
)

@Composable
fun showText(text: String) {
    Column(
        modifier = androidx.compose.foundation.layout.d_2.p(ModifierCompanion.instance, 220),
        verticalArrangement = ArrangementConstants.vertical,
        horizontalAlignment = AlignmentConstants.horizontal
    ) {
        // The colour comes from ColorValues.textColor, not from a parameter, so every caller gets
        // the same colour.
        TextComposables.text(
            text = text,
            color = ColorValues.textColor,
            fontSize = ChannelFactory.textSize(18),
            fontStyle = FontStyle(1)
        )
    }
}
