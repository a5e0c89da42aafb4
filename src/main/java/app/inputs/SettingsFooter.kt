package app.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/** The last row of the settings: the app's name and version; a click opens the app's site. */
@Composable
fun SettingsFooter(modifier: Modifier, onClick: () -> Unit) {
    val context = LocalContext.current
    val text = remember(context) {
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        if (version.isNullOrEmpty()) label else "$label $version"
    }
    Text(
        text = text,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp),
        color = LocalAppColors.current.secondary,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}
