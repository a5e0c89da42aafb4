package wheel

import ads2.ClickRewardEvent
import ads5.AdsManager
import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import app.rewards2.RewardsWheelScheduler
import app.settings2.PreferencesRepository
import app.wallpaper9.AmethystBalance
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import spin.reward.SpinVariant
import spin.reward.WheelUiState
import timer.RemainingTimeSource

/** The wheel of fortune screen's state. */
typealias WheelState = WheelUiState

/** What a spin of the wheel gives: amethysts, a free spin, or nothing. */
abstract class SpinReward

/** A spin costs this many amethysts when no free spin is left. */
private const val SPIN_PRICE = 30

/** The amethyst balance the user holds. */
class ObserveBalanceUseCase(@JvmField val repository: PreferencesRepository) {
    /** Each balance, starting with the current one. */
    @Suppress("UNCHECKED_CAST")
    fun balance(): Flow<AmethystBalance> = repository.chestOpenCountFlow as Flow<AmethystBalance>
}

/** Changes the stored amethyst count by [delta]; the count never goes below zero. */
private suspend fun PreferencesRepository.addAmethysts(delta: Int) {
    dataStore.updateData { settings: AppSettings ->
        val builder = settings.toBuilder() as PrefsBuilder
        builder.setAmethystCount2(maxOf(0, settings.amethystCount + delta))
        builder.build() as AppSettings
    }
}

private suspend fun PreferencesRepository.amethysts(): Int = ObserveBalanceUseCase(this).balance().first().count

/** The spin the user is offered: a free one, one for amethysts, or one for watching an ad. */
private fun variantFor(freeSpins: Int, amethysts: Int): SpinVariant = when {
    freeSpins > 0 -> SpinVariant.Free
    amethysts >= SPIN_PRICE -> SpinVariant.Crystals30
    else -> SpinVariant.Reward
}

/**
 * Opens the wheel: the counts and the spin offered, updated while the screen lives (MultiStepCoroutine
 * kind 7 runs it through WorkCoroutine kind 19), and the wait for the next free spin.
 */
class WheelSpinContext(
    @JvmField val preferencesRepository: PreferencesRepository,
    private val scheduler: RewardsWheelScheduler,
) : RemainingTimeSource {
    suspend operator fun invoke(reduce: suspend ((WheelUiState) -> WheelUiState) -> Unit) {
        scheduler.refresh()
        combine(preferencesRepository.freeSpinsFlow, ObserveBalanceUseCase(preferencesRepository).balance()) { spins, balance ->
            spins to balance.count
        }.collect { (spins, amethysts) ->
            reduce { state ->
                WheelUiState.copy(
                    state, amethysts, spins.count, variantFor(spins.count, amethysts), false,
                    spins.isFreeSpinsUsed, 0L, 8 or 32,
                )
            }
        }
    }

    /** The wheel screen's wait for the next free spin: until the refill the scheduler stored, none once it has passed. */
    override suspend fun remainingTime(): Duration {
        val next = preferencesRepository.freeSpinsFlow.first().lastFreeSpinNotificationTime ?: return Duration.ZERO
        return (next - Clock.System.now()).coerceAtLeast(Duration.ZERO)
    }
}

/** Leaves the wheel: the effect that closes the screen. */
class FeedParser {
    operator fun invoke(): Any = WheelBack
}

/** The effect that closes the wheel screen. */
data object WheelBack

/**
 * Starts a spin of [variant]: a free spin or [SPIN_PRICE] amethysts is taken (an ad spin is paid
 * by watching a rewarded ad), and the wheel turns. Returns false when the spin can't be paid.
 */
class WheelSpinDependencies(
    private val preferences: PreferencesRepository,
    private val scheduler: RewardsWheelScheduler,
) {
    suspend operator fun invoke(
        variant: SpinVariant,
        state: WheelUiState,
        reduce: suspend ((WheelUiState) -> WheelUiState) -> Unit,
    ): Boolean {
        when (variant) {
            SpinVariant.Free -> {
                val spins = preferences.freeSpinsFlow.first().count
                if (spins <= 0) return false
                preferences.setFreeSpinsCount(spins - 1)
                if (spins - 1 == 0) scheduler.refresh()
            }
            SpinVariant.Crystals30 -> {
                if (preferences.amethysts() < SPIN_PRICE) return false
                preferences.addAmethysts(-SPIN_PRICE)
            }
            SpinVariant.Reward -> if (!AdsManager.checkAdAvailability(ClickRewardEvent.clickFreeSpin)) return false
        }
        val spins = preferences.freeSpinsFlow.first()
        reduce { current ->
            WheelUiState.copy(current, 0, spins.count, null, true, spins.isFreeSpinsUsed, 0L, 1 or 4 or 32)
        }
        return true
    }
}

/** Ends a spin: its [SpinReward] is credited and the next spin offered. */
class WheelPreferences(private val preferences: PreferencesRepository) {
    suspend operator fun invoke(
        state: WheelUiState,
        reward: SpinReward,
        reduce: suspend ((WheelUiState) -> WheelUiState) -> Unit,
    ) {
        when (reward) {
            is spin.reward.Amethyst -> preferences.addAmethysts(reward.count)
            is spin.reward.FreeSpin -> preferences.setWheelSpinCount(preferences.freeSpinsFlow.first().count + 1)
        }
        val spins = preferences.freeSpinsFlow.first()
        val amethysts = preferences.amethysts()
        reduce { current ->
            WheelUiState.copy(
                current, amethysts, spins.count, variantFor(spins.count, amethysts), false,
                spins.isFreeSpinsUsed, 0L, 32,
            )
        }
    }
}
