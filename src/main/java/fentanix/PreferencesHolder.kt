/*
 * Wraps the preferences repository so it can be passed as one dependency.
 */
package fentanix

import app.settings2.PreferencesRepository

class PreferencesHolder(
    val preferencesRepository: PreferencesRepository
)
