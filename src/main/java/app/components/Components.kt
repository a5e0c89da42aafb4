package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The back arrow of a screen's top bar; [tint] holds ARGB colour bits unless [defaultTint]. */
@Composable
fun BackNavigationButton(modifier: Modifier?, tint: Long, defaultTint: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = if (defaultTint) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}

/** A centred message (a string resource) where a list has nothing to show. */
@Composable
fun EmptyStateText(modifier: Modifier?, textRes: Int) {
    Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
        Text(
            stringResource(textRes),
            modifier = Modifier.padding(24.dp),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/** A short label in the label text style. */
@Composable
fun LabelText(text: String, modifier: Modifier?) {
    Text(text, modifier = modifier ?: Modifier, style = MaterialTheme.typography.labelLarge)
}

/** The empty-list message in compiled form (called with the composer of compiled code). */
fun EmptyStateMessage(modifier: Any?, textRes: Int, composer: Composer, changed: Int, defaults: Int) {
    ComponentsBridge.emptyState(modifier as Modifier?, textRes, composer)
}

/** Labels of the preview screen. */
object LabelComposables {
    @Composable
    fun label(text: String, modifier: Modifier?) = LabelText(text, modifier)
}
