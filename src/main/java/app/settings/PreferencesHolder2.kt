/*
 * Holds the preferences repository that case 1 of SettingsSuspendAction uses to store the
 * push-notification state.
 */
package app.settings

import app.settings2.PreferencesRepository

class PreferencesHolder2(val preferencesRepository: PreferencesRepository)
