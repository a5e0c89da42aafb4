package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A non-lazy grid of [itemCount] items, [columns] a row, filled row by row. The cells of a row
 * share its width equally and take the height of its tallest cell.
 */
@Composable
fun VerticalGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable (Int) -> Unit,
) {
    val perRow = columns.coerceAtLeast(1)
    val rows = (itemCount + perRow - 1) / perRow
    Column(modifier, verticalArrangement = verticalArrangement) {
        for (row in 0 until rows) {
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = horizontalArrangement) {
                for (column in 0 until perRow) {
                    val index = row * perRow + column
                    Box(Modifier.weight(1f)) {
                        if (index < itemCount) content(index)
                    }
                }
            }
        }
    }
}
