package n2

/** Compose's painter, under the name the compiled callers use. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
