/*
 * Wraps one preferences repository so it can be passed as a single object.
 */
package app.settings

import app.settings2.PreferencesRepository

class PreferencesHolder(val preferencesRepository: PreferencesRepository)
