/*
 * Groups preferences with the after-download offer holder; it holds no logic of its own.
 */
package app.wallpaper6

import app.settings2.PreferencesRepository

class SaveLayoutUseCases(
    val preferencesRepository: PreferencesRepository,
    val saveLayoutToDeviceUseCase: AfterDownloadOfferHolder
)
