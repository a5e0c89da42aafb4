package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private val listContent: @Composable (Modifier, List<*>) -> Unit = { modifier, items ->
    Column(modifier) {
        for (item in items) {
            Text(item.toString())
        }
    }
}

/** A list: one line of text per item, in a column of [modifier], with the composer of compiled-form callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListContent(modifier: Modifier, items: List<*>, composer: Composer, changed: Int) {
    (listContent as (Modifier, List<*>, Composer, Int) -> Unit).invoke(modifier, items, composer, 0)
}
