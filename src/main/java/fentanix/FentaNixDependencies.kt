/*
 * Bundles the scheduler and preferences repository that the auto changer needs together.
 */
package fentanix

import app.settings2.PreferencesRepository
import dradenia.FentanixScheduler

class FentaNixDependencies(
    val fentaNixUtil: FentanixScheduler,
    val preferencesRepository: PreferencesRepository
)
