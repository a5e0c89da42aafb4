package i2

/** A text shadow: color, offset and blur radius. */
typealias n0_2 = androidx.compose.ui.graphics.Shadow
