package app.wallpaper

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** A screen's top bar title where the screen names none of its own: the app's name. */
object AppNameTitle {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
}
