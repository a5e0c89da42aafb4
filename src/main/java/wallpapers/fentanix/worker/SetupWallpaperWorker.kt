/*
 * Runs as a background WorkManager job that installs a new wallpaper when remote config and the
 * user's changer setting both allow it. doWork checks those two gates, starts the scheduler on a
 * detached scope, and returns early for the update-time action. Otherwise it picks a category,
 * fetches a wallpaper, loads its image, applies optional padding and installs it on the chosen
 * screens. Any exception inside the runCatching block is reported and becomes Result.failure().
 * Dependencies are resolved lazily from Koin's global container, so that container must be started
 * before the worker first touches them.
 */
package wallpapers.fentanix.worker

import app.analytics2.AnalyticsReporter
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import bitmaps.toBitmap
import imaging.ImageLoaderBuilder
import app.wallpaper8.ScreenTarget
import app.wallpaper8.WallpaperInstallOptions
import app.wallpaper8.WallpaperInstaller
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.ImageLoaderConfigBuilder
import app.wallpaper9.WallpaperTarget
import app.wallpaper9.VisibilityState
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperTarget2
import network.NetworkUtils
import notifications.ColorUtils
import org.koin.core.context.GlobalContext
import repository.CategoriesRepository
import app.wallpaper4.DeviceInfoFavouritesRepositories
import app.wallpaper4.WallpaperUseCases
import dradenia.FentanixScheduler
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import targets.ImageTarget
import tracking.EventTracker
import kotlin.random.Random

class SetupWallpaperWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Each lookup happens on first access, not at construction, so a worker that exits at the
     * config gate never resolves most of these.
     */
    private val scheduler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<FentanixScheduler>() }
    private val preferencesRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<PreferencesRepository>() }
    private val wallpaperUseCases by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<WallpaperUseCases>() }
    private val favouritesRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<DeviceInfoFavouritesRepositories>() }
    private val wallpaperInstaller by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<WallpaperInstaller>() }
    private val remoteConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<RemoteConfig>() }
    private val categoriesRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<CategoriesRepository>() }

    companion object {

        @JvmField val favouritesPresence = listOf("Couple", "Double", "Islam", "Christian")
    }

    /**
     * Picks a random wallpaper from a random page of the given category.
     */
    suspend fun setupFavourites(categoryId: String): Wallpaper? {
        // Random.nextInt(30) yields 0 to 29 for that argument; the function returns null when the
        // call yields an empty list.
        val wallpapers = wallpaperUseCases.collectWallpapers(app.wallpaper9.ParallaxStyle.SIMPLE, categoryId, Random.nextInt(30), 0, 20, true)
        return wallpapers.randomOrNull()
    }

    override suspend fun doWork(): Result {
        // The config is fetched and activated before the flag is read, so the gate below reads the
        // config after that call.
        remoteConfig.fetchAndActivate()
        if (!remoteConfig.isFentanixEnabled()) {
            return Result.success()
        }
        // first() reads one snapshot of the preferences flow rather than observing later changes.
        val appSettings = preferencesRepository.appPrefs.first()
        if (appSettings.wallpaperChangerState != VisibilityState.ENABLED) {
            return Result.success()
        }

        val preferences = appSettings.fentaNixPrefs
        val changerScheduler = scheduler
        // NonCancellable in a fresh scope keeps the scheduler run alive after doWork returns or
        // the work is stopped. Because it is launched before the action check, it runs for both
        // actions, including update-time requests.
        CoroutineScope(Dispatchers.IO + NonCancellable).launch {
            changerScheduler.run()
        }

        // When the key is absent, the change-wallpaper action is assumed.
        val workerAction = inputData.keyValueMap.getOrDefault(
            "auto_changer_worker_action",
            "auto_changer_worker_change_wallpaper",
        )
        if (workerAction == "auto_changer_worker_update_change_time") {
            return Result.success()
        }

        val screenTarget = when (preferences.selectedPlace) {
            WallpaperTarget.HOME_SCREEN -> ScreenTarget.HOME_SCREEN
            WallpaperTarget.LOCK_SCREEN -> ScreenTarget.LOCK_SCREEN
            WallpaperTarget.BOTH -> ScreenTarget.ALL
        }
        return runCatching {
            AppMetrica.reportEvent("Fentanix_ChangeStarted")
            EventTracker.getInstance().logEvent(null, "Fentanix_ChangeStarted")
            // For example, online with ids ["Favorites", "Nature"] picks either one at random.
            // Online with no ids asks the repository for a random category. Offline with
            // "Favorites" selected uses it. Offline without it leaves null and fails.
            var categoryId: String? = null
            val hasNetworkAvailable = NetworkUtils.isNetworkAvailable(context)
            if (hasNetworkAvailable) {
                categoryId = preferences.fentaNixCategoriesIds.randomOrNull() as String?
                if (categoryId == null) {
                    categoryId = withContext(Dispatchers.Default) {
                        categoriesRepository.getRandomCategory()
                    }.id
                }
            } else if (preferences.fentaNixCategoriesIds.contains("Favorites")) {
                categoryId = "Favorites"
            }
            if (categoryId == null) {
                error("Network is unavailable. Category Favourites is not selected")
            }
            // This is null when Favorites is the only selected id, or when nothing is selected.
            val otherCategoryId = preferences.fentaNixCategoriesIds.filterNot {
                it == "Favorites"
            }.randomOrNull() as String?
            // Favourites fall back to another selected category when empty
            val wallpaper = if (categoryId == "Favorites") {
                // If favourites are empty and no other category is selected, the wallpaper stays
                // null and the error below ends the run.
                favouritesRepository.getFavourites() ?: otherCategoryId?.let { setupFavourites(it) }
            } else {
                setupFavourites(categoryId)
            }
            if (wallpaper == null) {
                error("Failed to get wallpaper")
            }

            val imageLoaderRequest = ImageLoaderBuilder(context).apply {
                url = wallpaper.imageFullUrl
                target = ImageTarget(24)
            }.build()
            val imageLoader = ImageLoaderConfigBuilder(context)
                .diskCachePolicy(null)
                .build()

            val loadedImage = imageLoader.execute(imageLoaderRequest)

            // The !! throws when loading produced no image; runCatching turns that into a failure
            // result.
            val imageData = loadedImage.image!!
            val bitmap = imageData.toBitmap()
            // For example, with the premium flag on and paddings enabled at 10 percent, padding is
            // 10. In every other case it is 0. Preferences are read again here rather than reusing
            // appSettings.
            val padding = if (remoteConfig.isWallpaperPremiumForAmethystsEnabled()) {
                val wallpaperPaddingsPrefs = preferencesRepository.appPrefs.first().wallpaperPaddingsPrefs
                if (wallpaperPaddingsPrefs.enabled == VisibilityState.ENABLED) {
                    wallpaperPaddingsPrefs.paddingsPercent
                } else {
                    0
                }
            } else {
                0
            }
            wallpaperInstaller.install(
                options = WallpaperInstallOptions(
                    screenTarget = screenTarget,
                    padding = padding,
                    wallpaperTarget = WallpaperTarget2.DEFAULT,
                ),
                source = bitmap,
            ).getOrThrow()
            AnalyticsReporter.reportEventWithParams(
                "Fentanix_Wallpaper_Change_Successful",
                "place" to screenTarget.name,
            )
            helpers.m.L(
                "Fentanix_Wallpaper_Change_Successful",
                "place" to screenTarget.name,
            )
            Result.success()
        }
            .onFailure {
                AnalyticsReporter.reportError("Fentanix: $it", it.message ?: it.message, it)
                helpers.m.J(it)
            }
            .getOrDefault(Result.failure())
    }

    /**
     * This supplies a fixed notification id, 1001, and a notification built from the context, for
     * when WorkManager needs to run this work in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            1001,
            ColorUtils.createNotification(context),
            0,
        )
    }
}
