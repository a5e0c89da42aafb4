package u3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

private val pagedList: @Composable (LazyPagingItems<Any>, (Any?) -> Any?) -> Unit = { items, onClick ->
    LazyColumn {
        items(items.itemCount) { index ->
            val item = items[index]
            Text(
                item?.toString().orEmpty(),
                Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp),
            )
        }
    }
}

/** A paged list: one row per loaded item; a tap hands the item to the callback. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(items: LazyPagingItems<Any>, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        (pagedList as (LazyPagingItems<Any>, (Any?) -> Any?, Composer, Int) -> Unit)
            .invoke(items, onClick as (Any?) -> Any?, composer, 0)
    }
}
