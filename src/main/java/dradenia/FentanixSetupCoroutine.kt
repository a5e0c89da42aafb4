@file:OptIn(ExperimentalTime::class)

package dradenia

import analytics.AnalyticsDependency
import dradenia.FentanixScheduler.Companion.scheduleNextChange
import datetime.isAfter
import kotlinx.coroutines.flow.first
import settings.AutochangerState
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Schedules the fentanix's next change from saved settings, keeping the scheduled time and the
 * stored time equal.
 */
class FentanixSetupCoroutine(
    private val scheduler: FentanixScheduler
) {

    /** Whether the fentanix is switched on in the saved settings. */
    suspend fun isEnabled(): Boolean {
        return scheduler.preferencesRepository.fentanixSettings.first().state == AutochangerState.ENABLED
    }

    suspend operator fun invoke() {
        val prefs = scheduler.preferencesRepository
        val settings = prefs.fentanixSettings.first()

        // Nothing is scheduled unless the saved state is ENABLED and remote config also enables
        // the fentanix.
        if (settings.state == AutochangerState.ENABLED) {
            val savedChangeTime = settings.schedule.nextChangeTime
            if (scheduler.remoteConfigRepository.isFentanixEnabled()) {
                AnalyticsDependency.logEvent(
                    "Fentanix_SetChangeTime",
                    "Fentanix_SetChangeTime",
                    null
                )
                // A saved change time that is still ahead is reused, otherwise a new one is set one period from now.
                if (savedChangeTime != null && savedChangeTime.isAfter(Clock.System.now())) {
                    // The saved time is already stored, so it is not written again.
                    scheduler.scheduleNextChange(savedChangeTime)
                } else {
                    // With periodHours 6 at 09:00 the next change is set for 15:00.
                    val len = settings.schedule.periodHours.toDuration(DurationUnit.HOURS)
                    val nextChangeTime = Clock.System.now().plus(len)
                    scheduler.scheduleNextChange(nextChangeTime)
                    // Saving the time lets a later call reuse it instead of pushing the change
                    // another full period out.
                    prefs.setNextChangeTime(nextChangeTime)
                }
            }
        }
    }

    /** Schedules and saves the next change one period from now, whatever the current state. */
    suspend fun rescheduleFromNow() {
        // Unlike invoke, this ignores the enabled checks and overwrites a saved time that is still
        // ahead.
        AnalyticsDependency.logEvent(
            "Fentanix_SetChangeTime",
            "Fentanix_SetChangeTime",
            null
        )
        val prefs = scheduler.preferencesRepository
        val settings = prefs.fentanixSettings.first()
        val len = settings.schedule.periodHours.toDuration(DurationUnit.HOURS)
        val nextChangeTime = Clock.System.now().plus(len)
        scheduler.scheduleNextChange(nextChangeTime)
        prefs.setNextChangeTime(nextChangeTime)
    }
}
