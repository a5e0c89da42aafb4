package i2

/** The canvas that draw scopes draw into. */
typealias t_2 = androidx.compose.ui.graphics.Canvas
