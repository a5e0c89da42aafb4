/*
 * Places the items of a horizontally scrolling tab row. Tabs go left to right after a leading
 * padding, and each tab's left edge and width are recorded in dp. Then the divider and indicator
 * are subcomposed and placed. Last, the scroll is animated so a newly selected tab is centered.
 * The block runs after TabsMeasureBlock, which supplies the measured placeables, total width and
 * row height. TabsState keeps the last selected index between passes, so the scroll only starts
 * when the selection changes.
 */
package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

internal class TabsLayoutBlock(
    private val horizontalPadding: Int,
    private val placeables: ArrayList<Placeable>,
    private val measureScope: SubcomposeMeasureScope,
    private val dividerContent: @Composable () -> Unit,
    private val state: TabsState,
    private val selectedIndex: Int,
    private val constraints: Constraints,
    private val totalWidth: Int,
    private val maxHeight: Int,
    private val indicatorContent: @Composable (List<TabPosition>) -> Unit,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
            val tabPositions =
                mutableListOf<TabPosition>()
            var xPosition = horizontalPadding
            placeables.forEach { placeable ->
                with(layoutScope) { placeable.placeRelative(xPosition, 0) }
                // Positions are stored as dp floats because the indicator content receives them.
                // They are turned back into px for the scroll math below.
                tabPositions.add(
                    TabPosition(
                        with(measureScope) { xPosition.toDp() }.value,
                        with(measureScope) { placeable.width.toDp() }.value
                    )
                )
                xPosition += placeable.width
            }

            measureScope.subcompose(
                TabSlot.Divider, dividerContent
            ).forEach {
                val placeables = it.measure(
                    constraints.copy(
                        minWidth = totalWidth,
                        maxWidth = totalWidth,
                        minHeight = 0,
                    )
                )
                // The divider is forced to the full row width and pinned to the bottom edge, so a
                // 2 px divider in a 48 px row sits at y 46.
                with(layoutScope) { placeables.placeRelative(0, maxHeight - placeables.height) }
            }

            val indicatorMeasurables =
                measureScope.subcompose(TabSlot.Indicator) {
                    indicatorContent(tabPositions)
                }

            indicatorMeasurables.forEach {
                // The indicator gets exactly the row's size and is placed at the origin, so it
                // must position itself from the positions list.
                val placeables = it.measure(
                    Constraints.fixed(totalWidth, maxHeight)
                )
                with(layoutScope) { placeables.placeRelative(0, 0) }
            }

            val scrollState = state.scrollState
            val lastIndex = state.lastSelectedIndex

            if (lastIndex == null || lastIndex != selectedIndex) {
                state.lastSelectedIndex = selectedIndex
                tabPositions.getOrNull(selectedIndex)?.let {
                    val contentWidth =
                        with(measureScope) {
                            Dp(tabPositions.last().let { tab -> tab.left + tab.width }).roundToPx()
                        } + horizontalPadding
                    // contentWidth is the last tab's right edge plus the trailing padding, which
                    // equals totalWidth. Subtracting the scroll range leaves the width of the
                    // visible viewport.
                    val target = contentWidth - scrollState.maxValue
                    // Scroll so that the selected tab ends up centered
                    val animateTabOrigin =
                        with(measureScope) { Dp(it.left).roundToPx() - (target / 2 - Dp(it.width).roundToPx() / 2) }
                    val maxScroll = contentWidth - target
                    // The result is clamped to 0..maxScroll, so tabs near either end stop at the
                    // scroll bounds instead of being centered.
                    val final =
                        animateTabOrigin.coerceIn(0, maxScroll.coerceAtLeast(0))
                    if (scrollState.value != final)
                        // The animation runs on the state's coroutine scope, outside the placement
                        // pass.
                        state.coroutineScope.launch {
                            scrollState.animateScrollTo(final)
                        }
                }
            }
    }
}
