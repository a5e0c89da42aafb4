package layout

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

/** The scope of a lazy grid item's content. */
typealias GridRowScope = LazyGridItemScope

/** The item's cell modifier: [modifier] with the item's appearance, move and disappearance animated. */
fun LazyGridItemScope.cell(modifier: Modifier): Modifier = with(this) { modifier.animateItem() }
