/*
 * WorkManager coroutine worker that changes the device wallpaper once per run, but only when the
 * stored settings enable the feature and notification access is granted. It reads the first
 * emission of the settings flow and picks a category from the configured list. For "Favorites" it
 * takes a stored favorite, or falls back to a random wallpaper from another category; for other
 * categories it fetches one from the wallpaper repository. It then downloads the image with Coil,
 * converts it to a bitmap and hands it to the wallpaper setter. Every error except cancellation is
 * reported and turns into failure; a disabled feature still returns success.
 */
package com.example.wallpaper.presentation.features.settings.auto_changer_screen.worker

import analytics.AnalyticsReporter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.example.wallpaper.domain.model.WallpaperType
import com.example.wallpaper.domain.utils.network_monitor.NetworkStatus
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import model.Wallpaper
import network.currentNetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.AutoChangerSettings
import preferences.LocaleProvider
import remote.WallpaperRepository
import repository.FavoritesRepository
import repository.SettingsStore
import tracking.EventTracker
import wallpaper.WallpaperSetter
import kotlin.random.Random

class SetupWallpaperWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    private val settingsStore: SettingsStore by inject()
    private val wallpaperRepository: WallpaperRepository by inject()
    private val localeProvider: LocaleProvider by inject()
    private val favoritesRepository: FavoritesRepository by inject()
    private val wallpaperSetter: WallpaperSetter by inject()
    private val fentaNixSettings: AutoChangerSettings by inject()

    override suspend fun doWork(): Result {
        return try {
            val settings = settingsStore.settingsFlow.first()

            if (settings.isFentaNixEnabled) {
                if (fentaNixSettings.isNotificationsAccessGranted()) {
                    AppMetrica.reportEvent("Fentanix_ChangeStarted")
                    EventTracker.getInstance().logEvent(null, "Fentanix_ChangeStarted")

                    // When offline, a list without "Favorites" yields null here and the run fails
                    // with the exception below.
                    val isOffline = currentNetworkStatus() == NetworkStatus.Unavailable
                    val categoryIds = settings.categoryIds

                    // Without a connection only the locally stored favorites can be used
                    val categoryIdToPick = if (isOffline) {
                        categoryIds.firstOrNull { it == "Favorites" }
                    } else {
                        // random() throws NoSuchElementException on an empty list, which the catch
                        // below turns into a failure result.
                        categoryIds.random()
                    } ?: throw IllegalStateException("Unable to get categoryIdToPick")

                    // This is null when "Favorites" is the only configured category, so an empty
                    // favorites list then fails the run.
                    val fallbackCategoryId = categoryIds.filter { it != "Favorites" }.randomOrNull()

                    val wallpaper = if (categoryIdToPick == "Favorites") {
                        favoritesRepository.getFavorites(1, WallpaperType.SIMPLE).firstOrNull()
                            ?: fallbackCategoryId?.let { fetchCategoryWallpapers(it) }
                            ?: throw IllegalStateException("Unable to get favourite wallpaper")
                    } else {
                        fetchCategoryWallpapers(categoryIdToPick)
                            ?: throw IllegalStateException("Failed to get wallpaper from api")
                    }

                    val request = ImageRequest.Builder(appContext)
                        .data(wallpaper.imageUrl)
                        .target { }
                        .build()
                    val imageLoader = ImageLoader.Builder(appContext)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build()
                    // A failed image load leaves drawable null, so the non-null assertion throws
                    // and the run is reported as an error.
                    val drawable: Drawable = imageLoader.execute(request).drawable!!
                    val bitmap: Bitmap = drawable.toBitmap()
                    wallpaperSetter.setWallpaper(bitmap, settings.wallpaperTarget)

                    AppMetrica.reportEvent("Fentanix_Wallpaper_Change_Successful")
                    EventTracker.getInstance().logEvent(null, "Fentanix_Wallpaper_Change_Successful")
                }
            }
            Result.success()
        } catch (e: Throwable) {
            // Cancellation is rethrown so WorkManager can stop the coroutine instead of recording
            // it as a failed change.
            if (e is CancellationException) throw e
            // A null message falls back to the cause, so the analytics event always carries some
            // text.
            val exception = e.message ?: "Cause: ${e.cause}"
            AnalyticsReporter.report("Fentanix_Wallpaper_Change_Error", "error_message" to exception)
            Result.failure()
        }
    }

    /**
     * Returns one random wallpaper from a single repository query, or null when that query returns
     * an empty list.
     */
    suspend fun fetchCategoryWallpapers(categoryId: String): Wallpaper? {
        return wallpaperRepository.getCategoryDetails(
            categoryId,
            WallpaperType.SIMPLE,
            localeProvider.fetchSystemLangCode(),
            Random.nextInt(30),
            0,
            20
        ).randomOrNull()
    }
}
