package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loading.ItemGrid

/**
 * A non-lazy grid of [itemCount] items, [columns] a row, filled row by row; the rows are laid
 * out by the app's ItemGrid, whose cells share a row's width and take its tallest cell's height.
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
    ItemGrid(columns, itemCount, modifier, horizontalArrangement, verticalArrangement) { index -> content(index) }
}
