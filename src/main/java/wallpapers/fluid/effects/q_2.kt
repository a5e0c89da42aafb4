@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package wallpapers.fluid.effects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.reflect.KProperty0

/**
 * The measure policy of a vertical lazy grid laid out by UiHelpers.lazyList (foundation keeps its own
 * private): rows of the columns that [slots] gives (m0.f_2 holding the grid's GridCells), from the
 * row of the state's first visible item down to the bottom of the viewport, spaced by the two
 * arrangements and inset by [padding]. It composes only the items it shows; it does not scroll
 * (the grid's state is not told the layout), prefetch or animate.
 */
class q_2(
    private val state: LazyGridState,
    private val padding: PaddingValues,
    private val itemProvider: KProperty0<*>,
    private val slots: m0.f_2,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalArrangement: Arrangement.Horizontal,
    @Suppress("UNUSED_PARAMETER") coroutineScope: Any?,
    @Suppress("UNUSED_PARAMETER") graphicsContext: Any?,
    @Suppress("UNUSED_PARAMETER") stickyPlacement: Any?,
) : n0.e0_2 {
    override fun a(scope: n0.f0_2, constraints: Long): MeasureResult {
        val limits = Constraints(constraints)
        val direction = scope.layoutDirection
        val density = Density(scope.e(), scope.s0())
        val start = scope.R(padding.calculateStartPadding(direction).value)
        val horizontalPadding = scope.R(padding.calculateLeftPadding(direction).value) + scope.R(padding.calculateRightPadding(direction).value)
        val top = scope.R(padding.calculateTopPadding().value)
        val width = limits.maxWidth
        val height = if (limits.hasBoundedHeight) limits.maxHeight else limits.minHeight
        val columnSpacing = scope.R(horizontalArrangement.spacing.value)
        val rowSpacing = scope.R(verticalArrangement.spacing.value)
        val cells = (slots.a as aw.c_2).first as GridCells
        val columnWidths = with(cells) { density.calculateCrossAxisCellSizes(width - horizontalPadding, columnSpacing) }
        val columns = columnWidths.size.coerceAtLeast(1)
        val count = (itemProvider.get() as LazyLayoutItemProvider).itemCount
        val placed = ArrayList<Triple<Placeable, Int, Int>>()
        var index = state.firstVisibleItemIndex / columns * columns
        var y = top - state.firstVisibleItemScrollOffset
        while (index < count && y < height) {
            var x = start
            var rowHeight = 0
            for (column in 0 until columns) {
                val item = index + column
                if (item >= count) break
                val cellWidth = columnWidths.getOrElse(column) { columnWidths.last() }
                for (measurable in scope.a(item) as List<Measurable>) {
                    val placeable = measurable.measure(Constraints.fixedWidth(cellWidth))
                    placed.add(Triple(placeable, x, y))
                    rowHeight = maxOf(rowHeight, placeable.height)
                }
                x += cellWidth + columnSpacing
            }
            index += columns
            y += rowHeight + rowSpacing
        }
        val block: Placeable.PlacementScope.() -> Unit = {
            for ((placeable, px, py) in placed) placeable.placeRelative(px, py)
        }
        return scope.S(width, height, emptyMap<Any?, Any?>(), block)
    }
}
