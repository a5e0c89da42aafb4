package app.sheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Item lists, called in compiled form (composer and change flags passed by hand). */
object ItemLists {
    /** One row per item: a tap sends the item to [onEvent], a long press to [onSecondaryEvent]. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ItemList(
        items: List<*>?,
        onEvent: ((Any?) -> Any?)?,
        onSecondaryEvent: ((Any?) -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier) {
                items(items.orEmpty().size) { index ->
                    val item = items.orEmpty()[index]
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth()
                            .combinedClickable(
                                onLongClick = { onSecondaryEvent?.invoke(item) },
                                onClick = { onEvent?.invoke(item) },
                            )
                            .padding(16.dp),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
