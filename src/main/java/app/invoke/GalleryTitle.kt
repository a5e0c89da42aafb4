package app.invoke

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** The gallery screen's title, for the screens' shared top bar. */
object GalleryTitle {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.your_gallery)) }
}
