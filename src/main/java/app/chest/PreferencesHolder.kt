/*
 * Holds one preferences repository for passing as a single value.
 */
package app.chest

import app.settings2.PreferencesRepository

class PreferencesHolder(val preferencesRepository: PreferencesRepository)
