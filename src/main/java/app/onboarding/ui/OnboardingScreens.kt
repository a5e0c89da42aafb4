package app.onboarding.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.gallery.UserGalleryUiEvent
import app.gallery.UserGalleryUiState
import app.permission.MediaPermissionChecker
import com.hd.live.wallpaper.hd.parallax.R
import androidx.compose.runtime.Composer
import app.cards.CardUi
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/**
 * The user gallery's request for media access, shown while [state] has none: the system's request
 * opens from its button, and the answer is read again through [UserGalleryUiEvent.OnResume].
 */
@Composable
fun PermissionIntro(state: UserGalleryUiState, handleUiEvent: (UserGalleryUiEvent) -> Unit, modifier: Modifier) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        handleUiEvent(UserGalleryUiEvent.OnResume)
    }
    Column(
        modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.gallery_permission_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.permission_message), textAlign = TextAlign.Center)
        Button(onClick = { launcher.launch(MediaPermissionChecker.requiredPermissions) }) {
            Text(stringResource(R.string.permission_allow))
        }
    }
}

/**
 * The user gallery's note while [state] reaches only the photos the user picked: its button asks
 * again for access to all of them, and the answer is read again through [UserGalleryUiEvent.OnResume].
 */
@Composable
fun PermissionWarning(state: UserGalleryUiState, handleUiEvent: (UserGalleryUiEvent) -> Unit, modifier: Modifier) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        handleUiEvent(UserGalleryUiEvent.OnResume)
    }
    Row(
        modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.gallery_permission_title), modifier = Modifier.weight(1f))
        TextButton(onClick = { launcher.launch(MediaPermissionChecker.requiredPermissions) }) {
            Text(stringResource(R.string.permission_allow))
        }
    }
}
/**
 * A wallpaper card as app.flow.FlowStepAction (mode 1) restarts it; nothing in the program shows it:
 * CardUi's card, which calls [onClick] when tapped. Compiled form (composer and change flags passed
 * by hand).
 */
fun Item(changed: Int, modifier: Modifier?, onClick: () -> Unit, shimmer: Shimmer, composer: Composer, wallpaper: Wallpaper) =
    CardUi.drawCard(changed, modifier, onClick, shimmer, composer, wallpaper)
