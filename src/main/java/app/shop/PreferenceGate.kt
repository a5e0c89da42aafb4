/*
 * Checks whether a reward ad for the thirty-crystal click is available and, only then, stores a
 * free-spin count of 30.
 */
package app.shop

import ads2.ClickRewardEvent
import ads5.AdsManager
import app.settings2.PreferencesRepository

class PreferenceGate(
    val preferencesRepository: PreferencesRepository
) {
    suspend fun checkAndWait() {
        val isAdAvailable = AdsManager.checkAdAvailability(
            ClickRewardEvent.clickCrystals30
        )
        if (isAdAvailable) {
            preferencesRepository.setFreeSpinsCount(30)
        }
    }
}
