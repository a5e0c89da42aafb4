package wallpaper.violation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** The violation report screen's parts that compiled code reads (the composables are in ViolationComposables.kt). */
object ViolationComposables {
    /** The top bar's title. */
    @JvmField
    val title: @Composable () -> Unit = { Text(text = stringResource(R.string.violation_report_screen_title)) }
}
