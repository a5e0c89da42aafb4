package g0

/** Compose's snap position of a pager, under the name the compiled callers use. */
typealias l = androidx.compose.foundation.gestures.snapping.SnapPosition
