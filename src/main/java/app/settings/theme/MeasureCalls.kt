package app.settings.theme

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// The measure blocks of ComposeBlocks call the layout API under the names of its compiled form.

/** [dp] in whole pixels. */
internal fun MeasureScope.R(dp: Float): Int = Dp(dp).roundToPx()

/** The layout result of [width] by [height] with [alignmentLines], placing its children with [placement]. */
@Suppress("UNCHECKED_CAST")
internal fun MeasureScope.S(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placement(this) }

/** Measures the child with [constraints]. */
internal fun IntrinsicMeasurable.K(constraints: Constraints): Placeable = (this as Measurable).measure(constraints)

/** The measured width. */
internal val Placeable.b: Int
    get() = width

/** The measured height. */
internal val Placeable.c: Int
    get() = height

/** The constraints as the compiled code passes them on. */
internal val Constraints.a: Constraints
    get() = this

/** The largest width [constraints] allow. */
internal fun Constraints.Companion.i(constraints: Constraints): Int = constraints.maxWidth

/**
 * [constraints] with the bounds given; [mask] has bit 0 (min width), 1 (max width), 2 (min
 * height) or 3 (max height) set for each bound that keeps its value.
 */
internal fun Constraints.Companion.b(minWidth: Int, constraints: Constraints, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    constraints.copy(
        minWidth = if (mask and 1 != 0) constraints.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) constraints.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )
