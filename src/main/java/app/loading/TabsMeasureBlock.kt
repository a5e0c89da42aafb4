/*
 * Measures the tab row. Tabs are subcomposed, and each is made as tall as the tallest intrinsic
 * height. Their widths plus padding on both sides are summed into the row width. These results,
 * with the constraints, go to TabsLayoutBlock as the placement block.
 */
package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class TabsMeasureBlock(
    private val spacing: Float,
    private val tabsContent: @Composable () -> Unit,
    private val dividerContent: @Composable () -> Unit,
    private val state: TabsState,
    private val selectedIndex: Int,
    private val indicatorContent: @Composable (List<TabPosition>) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
            val indicatorCornerRadiusPx = with(measureScope) { Dp(TabRowKt.indicatorCornerRadius).roundToPx() }
            // spacing is read as dp and becomes the padding before the first tab and after the
            // last.
            val horizontalPadding = with(measureScope) { Dp(spacing).roundToPx() }

            val tabMeasurables =
                measureScope.subcompose(
                    TabSlot.Tabs,
                    tabsContent
                )
            val maxHeight =
                tabMeasurables.maxOfOrNull { it.maxIntrinsicHeight(Int.MAX_VALUE) } ?: 0

            val looseConstraints =
                constraints.copy(minWidth = indicatorCornerRadiusPx, minHeight = maxHeight, maxHeight = maxHeight)
            val placeables = tabMeasurables.mapTo(ArrayList<Placeable>(tabMeasurables.size)) { it.measure(looseConstraints) }

            // For example, padding 16 and tabs of 80 and 120 give 16 × 2 + 80 + 120 = 232.
            val totalWidth = placeables.fold(horizontalPadding * 2) { acc, item -> acc + item.width }

            return measureScope.layout(totalWidth, maxHeight, emptyMap(),
                TabsLayoutBlock(horizontalPadding, placeables, measureScope, dividerContent, state, selectedIndex, constraints, totalWidth, maxHeight, indicatorContent)
            )
    }
}
