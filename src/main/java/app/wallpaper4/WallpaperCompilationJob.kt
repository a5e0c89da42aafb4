/*
 * Builds a wallpaper compilation at most once per calendar day, and only while ProgressConfig is
 * enabled. It picks up to ten random groups that are not excluded and fetches an equal share of a
 * remotely configured total from each. It then trims and shuffles the combined list and hands it
 * to the today-compilation repository. A new timestamp is saved only after a non-empty list has
 * been synced.
 */
package app.wallpaper4

import app.progress.ProgressConfig
import app.settings2.fetchWallpapers
import app.wallpaper9.Wallpaper
import app.wallpaper9.ParallaxStyle
import app.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import kotlin.random.Random
import kotlin.coroutines.cancellation.CancellationException

class WallpaperCompilationJob(
    dependencies: CompilationDependencies
) {
    val parent: CompilationDependencies

    init {
        parent = dependencies
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!ProgressConfig.enabled) return
        val prefs = parent.preferencesRepository.appPrefs.first()
        val lastShown = prefs.lastTopUpdateDate
        if (lastShown != null) {
            // Both days are taken in the device's current time zone. For example, shown at 23:00
            // and run at 00:30 the next day counts as a new day.
            val shownDay = lastShown.toLocalDateTime(TimeZone.currentSystemDefault()).date.toJavaLocalDate().toEpochDay()
            val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toJavaLocalDate().toEpochDay()
            // At most one compilation per calendar day
            if (shownDay >= today) return
        }
        val deviceInfo = parent.deviceInfoProvider.getDeviceInfo()
        // Devices without live wallpaper support request SIMPLE. A null value leaves the scale unset.
        val mode = if (deviceInfo.isLiveWallpapersSupported) null else ParallaxStyle.SIMPLE
        val groups = parent.diskWallpaperGroupRepository.loadAll().filter {
            it.name !in CompilationDependencies.excludedGroups
        }.shuffled().take(10)

        val totalCount = helpers.m.w().getLong("WallpaperCount_DayCompilation_MainScreen")
        // Rounds up so the groups together cover the total. For example, 25 across 10 groups asks
        // for 3 each, giving 30, which is later trimmed to 25.
        val batchSize = kotlin.math.ceil(totalCount.toDouble() / groups.size).toInt()

        val all = mutableListOf<Wallpaper>()
        for (group in groups) {
            // A failing group contributes nothing instead of aborting the compilation
            val wallpapers = runCatching {
                // Each group starts at a random offset from 0 to 29, so consecutive days draw
                // different wallpapers.
                parent.wallpaperRepository.fetchWallpapers(
                    category = group.id,
                    scale = mode,
                    minResolution = deviceInfo.screenDpi,
                    offset = Random.nextInt(30),
                    page = 0,
                    limit = batchSize
                ).map { wallpaper ->
                    if (!parent.remoteConfigRepository.isPremiumEnabled()) {
                        // When premium is disabled remotely, every fetched wallpaper is marked
                        // free.
                        wallpaper.copy(isPremium = false)
                    } else {
                        wallpaper
                    }
                }
            }.getOrElse { if (it is CancellationException) throw it; emptyList() }
            all.addAll(wallpapers)
        }
        // Drops the overshoot from the rounded-up batch size, then shuffles so wallpapers from
        // different groups are mixed.
        val finalWallpapers = all.take(totalCount.toInt()).shuffled()
        if (finalWallpapers.isEmpty()) return

        parent.todayCompilationRepository.syncPhotos(finalWallpapers)
        // Reached only when syncPhotos returns normally; an empty compilation returns earlier
        // without saving a time.
        parent.preferencesRepository.saveLastCompilationShownAt(Clock.System.now())
    }
}
