package lifecycle

/** The scope a resume effect runs in; it builds the matching pause-or-dispose action. */
typealias HintStep = androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/** What a resume effect leaves to run on pause or when the effect leaves the composition. */
typealias AdState = androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
