package runtime

/** The clock that hands out animation frames. */
typealias FrameClock = androidx.compose.runtime.MonotonicFrameClock
