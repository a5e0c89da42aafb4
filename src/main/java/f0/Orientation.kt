package f0

typealias Orientation = androidx.compose.foundation.gestures.Orientation
