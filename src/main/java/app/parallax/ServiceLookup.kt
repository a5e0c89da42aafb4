/*
 * Resolves one dependency per call by passing a class chosen by functionIndex, plus null, to
 * o_2.G().c.d.a and returning the result. Indices 0 to 22 each name a class, and any other index,
 * negative or above 22, falls to ExportService. Several classes sit under more than one index:
 * LayoutFileSource at 0, 5, 10, 11 and 22; RemoteConfig at 1, 6 and 17; PreferencesRepository at
 * 2, 7 and 13; FreeChestsScheduler at 4 and 9; and ExportService at 21 and the default. The owner
 * argument is not kept.
 */
package app.parallax

import app.actions.AdManager
import dradenia.FentanixScheduler
import app.wallpaper.sync.FreeChestsScheduler
import com.facebook.appevents.o_2
import export.ExportService
import notificationbar.ToolbarNotificationManager
import app.push.PushNotificationHandler
import app.settings2.LayoutFileSource
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.WallpaperApi
import app.rewards2.RewardsWheelScheduler
import search.SearchRepository
import app.wallpaper4.DeviceInfoFavouritesRepositories
import app.wallpaper4.WallpaperUseCases

class ServiceLookup(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    @JvmField val functionIndex: Int
) : () -> Any? {
    /**
     * Nothing is cached here, so each invoke repeats the lookup.
     */
    override fun invoke(): Any? {
        return when (functionIndex) {
            0 -> o_2.G().c.d.a(LayoutFileSource::class, null)
            1 -> o_2.G().c.d.a(RemoteConfig::class, null)
            2 -> o_2.G().c.d.a(PreferencesRepository::class, null)
            3 -> o_2.G().c.d.a(AdManager::class, null)
            4 -> o_2.G().c.d.a(FreeChestsScheduler::class, null)
            5 -> o_2.G().c.d.a(LayoutFileSource::class, null)
            6 -> o_2.G().c.d.a(RemoteConfig::class, null)
            7 -> o_2.G().c.d.a(PreferencesRepository::class, null)
            8 -> o_2.G().c.d.a(RewardsWheelScheduler::class, null)
            9 -> o_2.G().c.d.a(FreeChestsScheduler::class, null)
            10 -> o_2.G().c.d.a(LayoutFileSource::class, null)
            11 -> o_2.G().c.d.a(LayoutFileSource::class, null)
            12 -> o_2.G().c.d.a(FentanixScheduler::class, null)
            13 -> o_2.G().c.d.a(PreferencesRepository::class, null)
            14 -> o_2.G().c.d.a(WallpaperUseCases::class, null)
            15 -> o_2.G().c.d.a(DeviceInfoFavouritesRepositories::class, null)
            16 -> o_2.G().c.d.a(SearchRepository::class, null)
            17 -> o_2.G().c.d.a(RemoteConfig::class, null)
            18 -> o_2.G().c.d.a(WallpaperApi::class, null)
            19 -> o_2.G().c.d.a(PushNotificationHandler::class, null)
            20 -> o_2.G().c.d.a(ToolbarNotificationManager::class, null)
            21 -> o_2.G().c.d.a(ExportService::class, null)
            22 -> o_2.G().c.d.a(LayoutFileSource::class, null)
            else -> o_2.G().c.d.a(ExportService::class, null)
        }
    }
}
