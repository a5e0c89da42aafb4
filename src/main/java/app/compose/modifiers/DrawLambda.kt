/*
 * Paints a solid rounded rectangle behind the content, larger than the layout, in a color held in
 * State.
 */
package app.compose.modifiers

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Draws a rounded rectangle that extends past the bounds by `offset` on every side.
fun Modifier.drawShadowBehind(
    radius: Dp,
    offset: Dp,
    colorState: State<Color>,
): Modifier = drawBehind {
    // Reading the color inside the draw scope means a color change only triggers a redraw, not a
    // recomposition.
    val color = colorState.value
    val r = radius.toPx()
    // With a 100x40 px element and an 8 px offset, the rectangle spans (-8,-8) to (108,48), which
    // is 116x56 px.
    drawRoundRect(
        color,
        Offset(-offset.toPx(), -offset.toPx()),
        Size(
            width = size.width + offset.toPx() * 2,
            height = size.height + offset.toPx() * 2,
        ),
        cornerRadius = CornerRadius(r, r),
    )
}
