package f0

/** How a scrollable settles after a fling. */
typealias o0_2 = androidx.compose.foundation.gestures.FlingBehavior
