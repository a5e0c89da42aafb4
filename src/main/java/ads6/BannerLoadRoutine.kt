package ads6

import ads2.BannerConfig
import ads2.ErrorResult
import ads2.LoadingState
import ads2.ShownState
import kotlinx.coroutines.delay

/**
 * Executes the banner ad load loop with retry logic governed by the
 * [BannerSource].
 *
 * Does nothing while the banner is already shown or loading. The first
 * attempt fires immediately. The delay only happens between attempts,
 * not after the last one.
 *
 * @receiver The [BannerAdBase] whose state and [BannerAdBase.loadAd] implementation drive the loop.
 *
 * @param session Provides the retry count, retry delay and the enable flag.
 */
internal suspend fun BannerAdBase.loadWithRetries(session: BannerSource) {
    if (!session.options.enabled) {
        state.value = ErrorResult("Banner ads is disabled")
        return
    }
    // Returning while shown keeps a re-attached view from reloading an ad that is already on
    // screen.
    if (state.value == ShownState) return
    // Returning while loading keeps a second attach from running a parallel loop beside the first.
    if (state.value == LoadingState) return
    state.value = LoadingState

    // With three attempts this makes up to three loadAd calls and two delays; zero or fewer goes
    // straight to the error.
    var remaining = session.options.loadAttempts
    while (remaining > 0) {
        if (loadAd()) {
            state.value = ShownState
            return
        }
        remaining--
        if (remaining > 0) delay(durationMillis(session.options.retryDelay))
    }

    state.value = ErrorResult("Failed to load with ${session.options.loadAttempts} retries")
}

/** Milliseconds of a duration that Java code holds as its raw long value ([BannerConfig.retryDelay]). */
private fun durationMillis(rawDuration: Long): Long = wholeMillisMethod.invoke(null, rawDuration) as Long

private val wholeMillisMethod by lazy {
    kotlin.time.Duration::class.java.getMethod("getInWholeMilliseconds-impl", Long::class.javaPrimitiveType)
}
