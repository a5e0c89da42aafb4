package fentanix.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** Shared pieces of the auto changer screen (its file facade keeps the screen's own name). */
object FentaNixTitle {
    /** The top bar's title. */
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.auto_changer)) }
}
