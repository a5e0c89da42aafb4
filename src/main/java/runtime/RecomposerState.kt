package runtime

/** A recomposer's lifecycle state (shut down, idle, pending work...). */
typealias RecomposerState = androidx.compose.runtime.Recomposer.State
