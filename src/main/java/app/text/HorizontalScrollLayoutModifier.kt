package app.text

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.Function0
import kotlin.math.min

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
            // Placed at the origin with no offset of its own.
            placeable.placeWithLayer(0, 0, 0.0f)
        }
    }
}
