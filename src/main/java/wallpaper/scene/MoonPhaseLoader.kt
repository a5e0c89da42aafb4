/*
 * Refreshes the sunrise and sunset times and the moon phase that DayFractionConfig holds, using
 * the device's location. loadMoonPhase runs entirely under one mutex, so overlapping calls queue
 * rather than fetch in parallel. It first runs two SuspendLambdaTask blocks on the IO dispatcher.
 * When the cache is stale or absent, it obtains a location and passes it to each later fetch in
 * turn.
 */
package wallpaper.scene

import androidx.core.content.ContextCompat
import animation.curve.MoonPhaseFetchBlock
import app.ads.SuspendLambdaTask
import app.context.ContextHolder
import app.invoke.ActionCoroutine
import app.moonphase.MoonPhase
import app.net.HttpClientHolder
import app.settings.FetchLocationBlock
import app.weather.SunriseSunsetTimes
import app.weather.UserLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import timeutil.now
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

class MoonPhaseLoader(
    val locationPermissionUtils: ContextHolder,
    val weatherRepository: HttpClientHolder,
    val geolocationRepository: network.HttpClientHolder,
) {
    val mutex = Mutex()

    @OptIn(ExperimentalTime::class)
    suspend fun loadMoonPhase() {
        mutex.withLock {
            withContext(Dispatchers.IO, SuspendLambdaTask(2, null, 2))
            withContext(Dispatchers.IO, SuspendLambdaTask(2, null, 1))

            val cached = DayFractionConfig.cachedUnit
            // Nothing is refreshed while the cached data is less than an hour old.
            if (!(cached != null &&
                (Clock.System.now() - cached.updateTime.toInstant(TimeZone.currentSystemDefault())) < 1.toDuration(DurationUnit.HOURS))
            ) {
                val ctx = locationPermissionUtils.context
                val fine = ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION")
                // checkSelfPermission returns 0, which is PERMISSION_GRANTED, for a held
                // permission, and holding either fine or coarse location counts.
                val locationGranted = fine == 0 ||
                    ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") == 0

                if (locationGranted) {
                    TODO()
                }

                val location = withContext(Dispatchers.IO, FetchLocationBlock(geolocationRepository, null, 8))
                // With no location the method ends here and leaves the stored sunrise/sunset times
                // and moon phase unchanged.
                val userLocation = location as UserLocation? ?: return

                withContext(Dispatchers.IO) {
                    // The last argument to MoonPhaseFetchBlock is 1 here and its result is cast to
                    // SunriseSunsetTimes; a null result leaves defaultMode as it was.
                    val sunriseSunset = withContext(
                        Dispatchers.IO,
                        MoonPhaseFetchBlock(LocalDateTime.now(), userLocation, null, 1)
                    ) as SunriseSunsetTimes?
                    if (sunriseSunset != null) {
                        DayFractionConfig.defaultMode = sunriseSunset
                    }
                }

                withContext(Dispatchers.IO, ActionCoroutine(this, userLocation, null, 4))

                withContext(Dispatchers.IO) {
                    // The last argument is 0 here and the result is cast to MoonPhase with no null
                    // check, so it must be a non-null MoonPhase or the cast throws.
                    val moonPhase = withContext(
                        Dispatchers.IO,
                        MoonPhaseFetchBlock(LocalDateTime.now(), userLocation, null, 0)
                    )
                    DayFractionConfig.defaultTheme = moonPhase as MoonPhase
                }
            }
        }
    }
}
