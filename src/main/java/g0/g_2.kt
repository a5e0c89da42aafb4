package g0

/** Compose's fling behaviour of a snapping pager, under the name the compiled callers use. */
typealias g_2 = androidx.compose.foundation.gestures.TargetedFlingBehavior
