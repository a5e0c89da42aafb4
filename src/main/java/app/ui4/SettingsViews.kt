package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor2.SettingsState
import app.settings5.SetAppToolbarState
import app.settings5.SetPushNotificationsState

/** Settings views, called in compiled form (composer and change flags passed by hand). */
object SettingsViews {
    /**
     * The switches of [settings]: the toolbar (when available) and push notifications; a flip
     * sends the matching settings action to [onEvent].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsContent(
        settings: SettingsState?,
        onEvent: ((Any?) -> Any?)?,
        onSecondaryEvent: ((Any?) -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                if (settings != null) {
                    if (settings.isToolbarAvailable) {
                        SwitchRow("Toolbar", settings.isToolbarEnabled) { onEvent?.invoke(SetAppToolbarState(it)) }
                    }
                    SwitchRow("Notifications", settings.isPushNotificationsEnabled) {
                        onEvent?.invoke(SetPushNotificationsState(it))
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
