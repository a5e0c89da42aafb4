package grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A grid of [itemCount] cells in rows of [columns], not lazy: every cell is composed. The cells
 * of a row share its width equally and take the height of the row's tallest cell; a short last
 * row keeps the same cell width.
 */
@Composable
fun FixedGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable RowScope.(index: Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        val rows = (itemCount + columns - 1) / columns
        for (row in 0 until rows) {
            Row(modifier = Modifier.height(IntrinsicSize.Max), horizontalArrangement = horizontalArrangement) {
                val rowScope = this
                for (column in 0 until columns) {
                    val index = row * columns + column
                    Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                        if (index < itemCount) rowScope.content(index)
                    }
                }
            }
        }
    }
}
