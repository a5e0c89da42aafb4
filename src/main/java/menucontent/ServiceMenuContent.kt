package menucontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiEvent
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiState

/** The service (debug) menu's body: whether premium is active and the purchase details. */
@Composable
fun ServiceMenuContent(
    uiState: ServiceMenuUiState,
    processAction: (ServiceMenuUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Premium: " + if (uiState.isActive) "active" else "not active", style = MaterialTheme.typography.titleMedium)
        Text(uiState.details ?: "No purchase details", style = MaterialTheme.typography.bodyMedium)
    }
}
