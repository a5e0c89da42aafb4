package app.gestures

/** The axis a scroll or drag runs along (Compose's Orientation). */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
