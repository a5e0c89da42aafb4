package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The spinner shown while a screen's content loads, centred across the given width. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/** The spinner for compiled composable code, which passes the composer itself. */
object LoadingIndicator {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier?, host: Any?, extra: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { LoadingIndicator(modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
