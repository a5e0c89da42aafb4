package gestures

/** The axis a scroll runs along. */
typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
