package wallpapers.serverunavailable.components

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** The technical works screen's bar: the app's name, no actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServerUnavailableTopBar() {
    CenterAlignedTopAppBar(title = { Text(stringResource(R.string.app_name)) })
}
