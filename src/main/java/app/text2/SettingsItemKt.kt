package app.text2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A row of the settings screen, called in compiled form (composer and change flags passed by hand). */
object SettingsItemKt {
    /**
     * The title, with the optional icon before it and the optional subtitle under it; a tap calls
     * [onClick]. [defaults] marks the arguments left out by the caller.
     */
    @JvmStatic
    fun SettingsItem(
        title: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        icon: Int?,
        subtitle: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = { SettingsItemRow(title, onClick, modifier ?: Modifier, icon, subtitle) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** [SettingsItem] with a vector [icon] (tinted like the text) before the title. */
    @JvmStatic
    fun SettingsVectorItem(
        title: String,
        icon: ImageVector?,
        onClick: () -> Unit,
        modifier: Modifier?,
        subtitle: String?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { SettingsVectorRow(title, icon, onClick, modifier ?: Modifier, subtitle) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@Composable
private fun SettingsVectorRow(title: String, icon: ImageVector?, onClick: () -> Unit, modifier: Modifier, subtitle: String?) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
        }
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun SettingsItemRow(title: String, onClick: () -> Unit, modifier: Modifier, icon: Int?, subtitle: String?) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
        }
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
