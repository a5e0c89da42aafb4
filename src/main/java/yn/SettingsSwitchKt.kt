package yn

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SwitchCall(val title: String, val checked: Boolean, val onCheckedChange: (Boolean) -> Unit, val modifier: Modifier?)

private val settingsSwitch: @Composable (SwitchCall) -> Unit = { call ->
    SettingsSwitchRow(call.title, call.checked, call.onCheckedChange, call.modifier ?: Modifier)
}

/** A settings row with a switch, for the compiled-form callers. */
object SettingsSwitchKt {
    /** Shows [title] with a switch set to [checked]; a tap on the row or the switch toggles it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SettingsSwitch(
        title: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (settingsSwitch as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(SwitchCall(title, checked, onCheckedChange, modifier), composer, 0)
    }
}

@Composable
fun SettingsSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
