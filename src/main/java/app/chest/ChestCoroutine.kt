/*
 * Suspend helpers that derive new chest UI state or UserData from old values, each UserData helper
 * setting one field on a builder and returning the built copy.
 */
package app.chest

import androidx.compose.runtime.withFrameNanos
import androidx.paging.RemoteMediator
import app.prefs.RewardInfo
import app.prefs.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import app.wallpaper9.VisibilityState
import app.chest3.ChestUiState

/** Whether the state lets the thing it guards show. */
internal fun VisibilityState.isVisible(): Boolean = this == VisibilityState.ENABLED

suspend fun chestCoroutine(state: ChestUiState, count: Int): ChestUiState {
    // ENABLED.isVisible() is always true, so isFreeOpensUsed is true exactly when count is 0:
    // count 0 gives true, count 3 gives false.
    val shouldBecome = if (count == 0 && VisibilityState.ENABLED.isVisible()) true else false
    return state.copy(freeChestCount = count, isFreeOpensUsed = shouldBecome)
}

/** Requests a frame on every iteration while the scope is active. */
suspend fun keepFramesTicking(scope: CoroutineScope) {
    while (scope.isActive) {
        withFrameNanos { }
    }
}

suspend fun emitInitialRefresh(collector: FlowCollector<Boolean>) {
    val action: RemoteMediator.InitializeAction? = null
    // action is null, so it never equals LAUNCH_INITIAL_REFRESH and false is emitted once.
    collector.emit(action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH)
}

suspend fun addCoins(data: UserData, amount: Int): UserData {
    // Coins are read from one builder and the sum is written into a second, built fresh from the
    // same data.
    val newCoins = data.toBuilder().coins + amount
    val builder = data.toBuilder()
    builder.setCoins(newCoins)
    return builder.build()
}

suspend fun addTotalCoinsEarned(data: UserData, amount: Int): UserData {
    val newTotal = data.toBuilder().totalCoinsEarned + amount
    val builder = data.toBuilder()
    builder.setTotalCoinsEarned(newTotal)
    return builder.build()
}

suspend fun setChestCount(data: UserData, count: Int): UserData {
    val builder = data.toBuilder()
    builder.setChestCount(count)
    return builder.build()
}

suspend fun setRewardInfo(data: UserData, amount: Int): UserData {
    val rewardInfo = RewardInfo.newBuilder()
    rewardInfo.setAmount(amount)
    val builder = data.toBuilder()
    builder.setRewardInfo(rewardInfo)
    return builder.build()
}

suspend fun spendCoins(data: UserData, amount: Int): UserData {
    // No lower limit is checked: spending 30 from 20 coins stores -10.
    val newCoins = data.toBuilder().coins - amount
    val builder = data.toBuilder()
    builder.setCoins(newCoins)
    return builder.build()
}
