/*
 * Builds the chest screen. It gets the view model from Koin, collects its state and one-shot
 * effects, and renders a Scaffold. The top bar and the content share three local flags for the
 * dialogs and for ad loading. Every user event goes back through processUiEvent.
 */
package app.rewards.chest

import app.session.q_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chest3.ChestUiState
import app.mvi.collectAsState
import app.mvi.collectSideEffect
import com.facebook.appevents.o_2
import org.koin.androidx.compose.koinViewModel
import wallpapers.rewards_chest.model.ChestUiEvent

@Composable
fun showRewardsChest(
    navController: q_2,
) {
    // koinViewModel keeps the same instance across recompositions, so its state and effects
    // survive redraws.
    val viewModel: RewardsChestViewModel = koinViewModel()
    val uiState by viewModel.collectAsState()

    // Обрабатываем одноразовые события экрана
    viewModel.collectSideEffect(null) { effect -> handleChestSideEffect(effect, navController) }

    showChestContent(
        state = uiState,
        onEvent = viewModel::processUiEvent,
    )
}

@Composable
internal fun showChestContent(
    state: ChestUiState,
    onEvent: (ChestUiEvent) -> Unit,
) {
    // The Unit key makes Init fire once when the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onEvent(ChestUiEvent.Init) }
    o_2.h(null) { onEvent(ChestUiEvent.Lifecycle(it)) }
    o_2.b { onEvent(ChestUiEvent.Back) }

    // These flags are created here, not inside the top bar or the content, so both read and write
    // the same state instances.
    val showRewardAdsDialog = remember { mutableStateOf(value = false) }
    val showRewardsFreeOpenWaitDialog = remember { mutableStateOf(value = false) }
    val rewardAdsLoading = remember { mutableStateOf(value = false) }

    // Сбрасываем загрузку рекламы, когда диалоги закрыты
    LaunchedEffect(showRewardAdsDialog.value, showRewardsFreeOpenWaitDialog.value, rewardAdsLoading.value) {
        // The effect is keyed on all three flags, so it reruns whenever any of them changes. For
        // example, if rewardAdsLoading becomes true while both dialogs are closed, it is reset to
        // false immediately.
        if (!showRewardAdsDialog.value && !showRewardsFreeOpenWaitDialog.value) {
            rewardAdsLoading.value = false
        }
    }

    Scaffold(
        topBar = {
            ChestTopBar(onEvent, rewardAdsLoading, state, showRewardAdsDialog, showRewardsFreeOpenWaitDialog)
        },
    ) { paddingValues ->
        ChestContent(paddingValues, state, onEvent, showRewardAdsDialog, showRewardsFreeOpenWaitDialog)
    }
}
