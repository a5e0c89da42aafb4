package i2

/** A paint (colour, stroke and blend settings). */
typealias i_2 = androidx.compose.ui.graphics.Paint
