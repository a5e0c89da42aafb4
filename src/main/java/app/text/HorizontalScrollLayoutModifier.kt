package app.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.Function0
import kotlin.math.min
import kotlin.math.roundToInt

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: s0.p1_2,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: Function0<Any?>
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Measure with an Infinity maxWidth to get the text at its preferred width.
        // Only measure with Infinity maxWidth if needed
        val newConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
            constraints
        } else {
            // Only the width is unbounded; the height bounds are kept, so the placeable can be
            // wider than the field.
            Constraints(
                minWidth = constraints.minWidth,
                maxWidth = Int.MAX_VALUE,
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight
            )
        }
        val placeable = measurable.measure(newConstraints)

        // The width that is needed to contain the longest line in the text
        val textWidth = placeable.width

        // The width constrained by external sources
        val innerTextFieldWidth = constraints.maxWidth

        // The actual width constrained that we can consume as TextField.
        // Note that the innerTextFieldWidth could be finite value as Int while textWidth could be infinity as
        // we measure the Text with infinite constraints. We'd need to take the intersection of
        // the innerTextFieldWidth with textWidth.
        val measuredWidth = min(innerTextFieldWidth, textWidth)
        val height = placeable.height

        // Reports the clipped width: text 500 wide in a field with maxWidth 300 gives 300.
        return layout(measuredWidth, height, emptyMap()) {
            // The cursor's span (2dp wide) in the text, measured from the text's start.
            val cursorRect = (textLayoutResultProvider() as TextLayoutResult?)
                ?.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset)) ?: Rect.Zero
            val thickness = 2.dp.roundToPx()
            val cursorStart = if (layoutDirection == LayoutDirection.Rtl) textWidth - cursorRect.left - thickness else cursorRect.left
            // Scrolls just enough to bring the cursor into view, within the text's overflow.
            val offset = scrollerPosition.a.floatValue
            scrollerPosition.a.floatValue = when {
                cursorStart + thickness > offset + measuredWidth -> cursorStart + thickness - measuredWidth
                cursorStart < offset -> cursorStart
                else -> offset
            }.coerceIn(0f, (textWidth - measuredWidth).toFloat())
            placeable.placeRelativeWithLayer(-scrollerPosition.a.floatValue.roundToInt(), 0, 0.0f)
        }
    }
}
