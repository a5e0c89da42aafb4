package items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import itemdata.ItemData
import itemstate.ItemState

private val itemContent: @Composable (ItemState, ItemData) -> Unit = { _, data -> Text(data.toString()) }

/** One item of a list: its [data] as a line of text, with the composer of compiled-form callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemContent(state: ItemState, data: ItemData, composer: Composer, changed: Int) {
    (itemContent as (ItemState, ItemData, Composer, Int) -> Unit).invoke(state, data, composer, 0)
}
