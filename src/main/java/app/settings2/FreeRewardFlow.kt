/*
 * Turns each stored AppSettings value it receives into a wheel or chest free-reward state and
 * passes it on to the wrapped collector. The stored time string goes through
 * PreferencesRepository.parseDateTime, so a time that fails both parse attempts reaches upstream
 * as null. Each emit suspends until upstream has accepted the mapped value.
 */
package app.settings2

import app.prefs.AppSettings
import app.wallpaper9.ChestFreeOpen
import app.wallpaper9.WheelFreeSpin
import kotlinx.coroutines.flow.FlowCollector

class FreeRewardFlow(
    private val upstream: FlowCollector<Any?>,
    // PreferencesRepository instance
    private val repository: PreferencesRepository,
    // 0 emits the wheel spin state, anything else the chest state
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The value is cast to AppSettings in both branches, so a value of any other type throws
     * ClassCastException and nothing reaches upstream.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 ->
            // Spin state
                upstream.emit(
                    WheelFreeSpin(
                        count = (value as AppSettings).wheelSpinCount,
                        lastFreeSpinNotificationTime = PreferencesRepository.parseDateTime(
                            repository,
                            value.lastFreeSpinNotificationTime
                        ),
                        isFreeSpinsUsed = value.isFreeSpinsUsed,
                    )
                )

            else -> // Chest state
                upstream.emit(
                    ChestFreeOpen(
                        count = (value as AppSettings).chestOpenCount,
                        lastFreeChestsNotificationTime = PreferencesRepository.parseDateTime(
                            repository,
                            value.lastFreeChestsNotificationTime
                        ),
                        isFreeOpensUsed = value.isFreeOpensUsed,
                    )
                )
        }
    }
}
