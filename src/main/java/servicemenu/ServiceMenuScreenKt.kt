/*
 * Shows the service menu. ServiceMenuScreen gets ServiceMenuViewModel from Koin, renders its state
 * through ServiceMenuBody, and sends one-off events to handleServiceMenuEvent with the navigator.
 * ServiceMenuBody holds no state of its own. It lays out a Scaffold whose top bar and content
 * share the same processAction callback, and it draws a loading bar over the content while the
 * state says it is loading.
 */
@file:JvmName("ServiceMenuScreenKt")

package servicemenu

import app.session.q_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import i2.v_2
import menucontent.ServiceMenuContent
import mvi.collectAsState
import mvi.collectEvent
import org.koin.androidx.compose.koinViewModel
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiEvent
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiState

@Composable
fun ServiceMenuScreen(
    navigator: q_2
) {
    val viewModel = koinViewModel<ServiceMenuViewModel>()
    // Delegated with by, so each new state from the view model recomposes the screen with the
    // fresh value.
    val uiState by viewModel.collectAsState()
    ServiceMenuBody(
        uiState = uiState,
        processAction = viewModel::processUiEvent
    )
    viewModel.collectEvent(null) { event ->
        handleServiceMenuEvent(event, navigator)
    }
}

@Composable
fun ServiceMenuBody(
    uiState: ServiceMenuUiState,
    processAction: (ServiceMenuUiEvent) -> Unit
) {
    Scaffold(
        topBar = {
            ServiceMenuTopBar(processAction)
        },
        content = { innerPaddings ->
            ServiceMenuContent(
                uiState,
                processAction,
                Modifier
                    .padding(innerPaddings)
                    .fillMaxSize()
            )
            // Progress bar shown on top of the content while loading
            if (uiState.isLoading) {
                // The inner paddings place the bar under the top bar instead of behind it.
                Box(modifier = Modifier.padding(innerPaddings)) {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        color = ProgressIndicatorDefaults.linearColor,
                        trackColor = v_2(v_2.g),
                        strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp
                    )
                }
            }
        }
    )
}
