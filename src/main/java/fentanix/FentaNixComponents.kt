package fentanix

import app.settings2.PreferencesRepository
import dradenia.FentanixScheduler

/**
 * Bundles the scheduler with the preferences repository and holds no logic of its own.
 */
class FentaNixComponents(
    val fentaNixUtil: FentanixScheduler,
    val preferencesRepository: PreferencesRepository
) {
    /** The scheduler, under the name the switch coroutine reads it by. */
    val scheduler: FentanixScheduler
        get() = fentaNixUtil
}
