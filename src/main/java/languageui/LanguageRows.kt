package languageui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class RowCall(val text: String, val selected: Boolean, val onClick: () -> Any?, val modifier: Modifier?)

private val languageRow: @Composable (RowCall) -> Unit = { call ->
    Row(
        (call.modifier ?: Modifier).clickable { call.onClick() }.padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = call.selected, onClick = { call.onClick() })
        Text(call.text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

/** Rows of the language list. */
object LanguageRows {
    /** A language's name, marked when it is the chosen one; a tap chooses it. For compiled-form callers. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LanguageRow(text: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        (languageRow as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(RowCall(text, selected, onClick, modifier), composer, 0)
    }
}
