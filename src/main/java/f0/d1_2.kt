package f0

/** A scroll or drag axis (horizontal or vertical). */
typealias d1_2 = androidx.compose.foundation.gestures.Orientation
