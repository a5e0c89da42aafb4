package bounds

/** A rectangle in float coordinates (Compose's Rect). */
typealias FloatBox = androidx.compose.ui.geometry.Rect
