package app.util5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hd.live.wallpaper.hd.parallax.R

/** The premium offer card at the top of the settings, called in compiled form. */
object PremiumCardKt {
    /** A card that opens the premium screen through [onClick]. */
    @JvmStatic
    fun PremiumCard(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { PremiumCardContent(modifier, onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@Composable
private fun PremiumCardContent(modifier: Modifier, onClick: () -> Unit) {
    Card(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
    ) {
        Box(Modifier.fillMaxWidth().padding(20.dp)) {
            Text("Premium · " + stringResource(R.string.app_name), style = MaterialTheme.typography.titleMedium)
        }
    }
}
