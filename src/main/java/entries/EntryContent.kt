package entries

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import entrydata.EntryData

private val entryContent: @Composable (Modifier, EntryData) -> Unit = { modifier, data ->
    Box(modifier) { Text(data.toString()) }
}

/** One entry: its [data] as text in a box of [modifier], with the composer of compiled-form callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EntryContent(modifier: Modifier, data: EntryData, composer: Composer, changed: Int) {
    (entryContent as (Modifier, EntryData, Composer, Int) -> Unit).invoke(modifier, data, composer, 0)
}
