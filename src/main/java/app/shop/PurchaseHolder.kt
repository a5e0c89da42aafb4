/*
 * Holds the purchases manager; the preferences repository is taken but not stored.
 */
package app.shop

import app.actions.AdManager
import app.settings2.PreferencesRepository

class PurchaseHolder(
    preferencesRepository: PreferencesRepository,
    val purchasesManager: AdManager,
)
