package servicemenu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.session.q_2
import wallpapers.settings.service_menu_screen.model.ServiceMenuEvent
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiEvent

/** The service menu's top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceMenuTopBar(processAction: (ServiceMenuUiEvent) -> Unit) {
    TopAppBar(
        title = { Text("Service menu") },
        navigationIcon = {
            IconButton(onClick = { processAction(ServiceMenuUiEvent.BackClicked) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** Carries out a one-shot event of the service menu: closing it goes back. */
fun handleServiceMenuEvent(event: ServiceMenuEvent, navigator: q_2) {
    when (event) {
        ServiceMenuEvent.Close -> navigator.popBackStack()
    }
}
