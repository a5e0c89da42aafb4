package app.ui5

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** Tab rows, called in compiled form (composer and change flags passed by hand). */
object TabViews {
    /**
     * A tab per title; the first is selected at the start. A tap selects the tab and sends its
     * index and the item at that index to [onSelect].
     */
    @JvmStatic
    fun Tabs(
        titles: List<*>?,
        items: List<*>?,
        onSelect: ((Any?, Any?) -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            var selected by remember { mutableIntStateOf(0) }
            val tabTitles = titles.orEmpty()
            if (tabTitles.isNotEmpty()) {
                TabRow(selectedTabIndex = selected.coerceAtMost(tabTitles.size - 1), modifier = modifier ?: Modifier) {
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = index == selected,
                            onClick = {
                                selected = index
                                onSelect?.invoke(index, items?.getOrNull(index))
                            },
                            text = { Text(title.toString()) },
                        )
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
