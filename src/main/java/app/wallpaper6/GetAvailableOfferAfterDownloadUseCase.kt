package app.wallpaper6

import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import offers.Offer

/**
 * The offer shown after a wallpaper was saved to the device (its dialog is the
 * "DialogSuccessfulinstallation" one), run through SuspendTask kind 14.
 */
class GetAvailableOfferAfterDownloadUseCase(
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository
) {
    /**
     * No offer is available: the first commit names no offer (nothing builds an offers.Offer, as
     * for the offer after an install, OfferHolder), so a save always ends in its completion.
     */
    suspend operator fun invoke(): Offer? = null
}
