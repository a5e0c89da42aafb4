package i2

/** A drawable path. */
typealias k_2 = androidx.compose.ui.graphics.Path
