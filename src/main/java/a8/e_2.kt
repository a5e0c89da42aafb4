package a8

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/** The fallbacks a failed media load has (Media3's LoadErrorHandlingPolicy.FallbackOptions). */
typealias e_2 = LoadErrorHandlingPolicy.FallbackOptions

/** The fallbacks of one location with [numberOfTracks] tracks, [numberOfExcludedTracks] of them excluded. */
@Suppress("UNUSED_PARAMETER")
fun e_2(numberOfTracks: Int, numberOfExcludedTracks: Int, kind: Int): LoadErrorHandlingPolicy.FallbackOptions =
    LoadErrorHandlingPolicy.FallbackOptions(1, 0, numberOfTracks, numberOfExcludedTracks)
