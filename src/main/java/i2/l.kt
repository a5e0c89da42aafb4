package i2

/** An effect applied to stroked paths (dashes, corners). */
typealias l = androidx.compose.ui.graphics.PathEffect
