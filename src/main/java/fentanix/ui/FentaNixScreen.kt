/*
 * Wires the autochanger setup screen to its view model. State flows from the view model into
 * stateless content, and user actions go back as events through one callback. Emitted effects and
 * system back presses are routed through the same view model. The content draws up to two
 * confirmation dialogs on top of a scaffold whose top bar and body share that callback.
 */
package fentanix.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import autochangermodel.FentaNixState
import autochangermodel.FentaNixUiEvent
import com.hd.live.wallpaper.hd.parallax.R
import dialogs.AutochangerSetupDialog
import mvi.collectEffects
import mvi.collectUiState
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import screenstate.rememberScreenState

/**
 * Composable screen for the Fentanix screen.
 *
 * Listens to the state of the viewModel, handles its effects and back presses.
 */
@Composable
fun FentaNixScreen(navigator: Navigator) {
    val thisViewModel = koinViewModel<FentaNixViewModel>()
    val state by thisViewModel.collectUiState()

    // Remembered per view model instance, so the callback keeps one identity across recompositions
    // instead of a new reference being made each time.
    val onUiEvent = remember(thisViewModel) { thisViewModel::processUiEvent }

    FentaNixContent(state, onUiEvent)

    // Whatever is collected here, the handler only pops the back stack, so leaving the screen is
    // driven by what the view model emits.
    thisViewModel.collectEffects(null) { navigator.popBackStack() }

    // The back press becomes an event for the view model instead of popping the stack directly.
    BackHandler { thisViewModel.processUiEvent(FentaNixUiEvent.Back) }
}

/**
 * Content of the screen.
 * Shows the two dialogs when the state asks for them, then the scaffold with the screen content.
 */
@Composable
fun FentaNixContent(state: FentaNixState, onUiEvent: (FentaNixUiEvent) -> Unit) {
    val screenState = rememberScreenState()

    // The two checks are independent, so both dialogs are composed at once when both flags are
    // set.
    if (state.showSelectionWarning) {
        val title = stringResource(2131951690)
        val message = stringResource(2131951692)
        val confirm = stringResource(2131951691)
        AutochangerSetupDialog(
            R.drawable.five_wallpapers,
            title = title,
            message = message,
            confirm = confirm,
            onConfirm = { onUiEvent(FentaNixUiEvent.NoSelectionWarningContinue) },
            onDismiss = { onUiEvent(FentaNixUiEvent.NoSelectionWarningDismiss) }
        )
    }

    if (state.showPermissionDialog) {
        val title = stringResource(2131951689)
        val message = stringResource(2131951687)
        val confirm = stringResource(2131951688)
        AutochangerSetupDialog(
            R.drawable.permission_required,
            title = title,
            message = message,
            confirm = confirm,
            onConfirm = { onUiEvent(FentaNixUiEvent.AlarmPermissionDialogAgree) },
            onDismiss = { onUiEvent(FentaNixUiEvent.AlarmPermissionDialogCancel) }
        )
    }

    Scaffold(
        topBar = { FentaNixTopBar(onUiEvent) }
    ) { paddingValues ->
        DefaultScreenContent(state, screenState, onUiEvent, paddingValues)
    }
}
