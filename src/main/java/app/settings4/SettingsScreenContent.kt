package app.settings4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** Shared pieces of the settings screen. */
object SettingsScreenContent {
    /** The top bar's title. */
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.settings)) }
}
