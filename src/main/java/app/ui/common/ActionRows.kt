package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows of action buttons, called in compiled form (composer and change flags passed by hand). */
object ActionRows {
    /** A button for each given action, in order; a tap runs it. */
    @JvmStatic
    fun ActionRow(
        firstAction: (() -> Any?)?,
        secondAction: (() -> Any?)?,
        thirdAction: (() -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("First" to firstAction, "Second" to secondAction, "Third" to thirdAction).forEach { (label, action) ->
                    if (action != null) {
                        TextButton(onClick = { action() }) { Text(label) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
