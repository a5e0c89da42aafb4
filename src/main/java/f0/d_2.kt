package f0

/** How a scrollable brings a child into view, as [androidx.compose.foundation.gestures.BringIntoViewSpec]. */
typealias d_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
