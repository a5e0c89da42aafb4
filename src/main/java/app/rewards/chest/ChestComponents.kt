package app.rewards.chest

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chest3.ChestState
import app.chest3.ChestUiState
import app.session.q_2
import com.hd.live.wallpaper.hd.parallax.R
import kotlin.time.Duration.Companion.seconds
import wallpapers.rewards_chest.model.ChestUiEvent

/**
 * The chest screen's top bar: back, the amethyst count and the rewarded-ad button, with the
 * ad offer and the no-free-chests dialogs it opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChestTopBar(
    onEvent: (ChestUiEvent) -> Unit,
    rewardAdsLoading: MutableState<Boolean>,
    state: ChestUiState,
    showRewardAdsDialog: MutableState<Boolean>,
    showRewardsFreeOpenWaitDialog: MutableState<Boolean>,
) {
    TopAppBar(
        title = { Text(stringResource(R.string.service_free_gold)) },
        navigationIcon = {
            IconButton(onClick = { onEvent(ChestUiEvent.Back) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            Text(stringResource(R.string.shop_item_amethysts) + ": " + state.amethystCount)
            TextButton(onClick = { showRewardAdsDialog.value = true }, enabled = !rewardAdsLoading.value) {
                Text(stringResource(R.string.label_reward))
            }
        },
    )
    if (showRewardAdsDialog.value) {
        AlertDialog(
            onDismissRequest = { showRewardAdsDialog.value = false },
            title = { Text(stringResource(R.string.label_reward)) },
            text = {
                Text(stringResource(if (state.isRewardAdsAvailable) R.string.chest_watch_ad_offer else R.string.reward_ad_unavailable))
            },
            confirmButton = {
                if (state.isRewardAdsAvailable) {
                    TextButton(
                        onClick = {
                            rewardAdsLoading.value = true
                            onEvent(ChestUiEvent.WatchAds)
                            showRewardAdsDialog.value = false
                        },
                        enabled = !rewardAdsLoading.value,
                    ) {
                        Text(stringResource(R.string.label_reward))
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = { showRewardAdsDialog.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
        )
    }
    if (showRewardsFreeOpenWaitDialog.value) {
        AlertDialog(
            onDismissRequest = { showRewardsFreeOpenWaitDialog.value = false },
            title = { Text(stringResource(R.string.service_free_gold)) },
            text = { Text(stringResource(R.string.chest_free_opens_used)) },
            confirmButton = {
                TextButton(
                    onClick = {
                        showRewardsFreeOpenWaitDialog.value = false
                        showRewardAdsDialog.value = true
                    },
                ) {
                    Text(stringResource(R.string.label_reward))
                }
            },
            dismissButton = {
                TextButton(onClick = { showRewardsFreeOpenWaitDialog.value = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
        )
    }
}

/**
 * The chests, three a row, under the free chest count and the wait for new ones. A closed chest
 * opens while free chests are left; otherwise the tap tells that none are left and offers the
 * rewarded ad.
 */
@Composable
internal fun ChestContent(
    paddingValues: PaddingValues,
    state: ChestUiState,
    onEvent: (ChestUiEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") showRewardAdsDialog: MutableState<Boolean>,
    showRewardsFreeOpenWaitDialog: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.free_chests) + " " + state.freeChestCount)
        // The wait for new free chests, while there is one.
        if (state.timeToGetFreeOpens.isPositive()) Text(state.timeToGetFreeOpens.inWholeSeconds.seconds.toString())
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(state.chests) { index, chest ->
                Column(
                    modifier = Modifier.clickable {
                        if (chest.status == ChestState.CLOSED) {
                            if (state.freeChestCount > 0) {
                                onEvent(ChestUiEvent.ChestClick(index))
                            } else {
                                showRewardsFreeOpenWaitDialog.value = true
                            }
                        }
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painterResource(chest.status.iconRes), contentDescription = null, modifier = Modifier.size(96.dp))
                    if (chest.rewardCount > 0) {
                        Text("+" + chest.rewardCount)
                    }
                }
            }
        }
    }
}

/** Carries out a one-shot effect of the chest screen: closing it goes back. */
internal fun handleChestSideEffect(effect: Any, navController: q_2) {
    if (effect == ChestSideEffect.Close) {
        navController.popBackStack()
    }
}
