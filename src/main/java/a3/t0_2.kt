package a3

/** The scope of a draw-with-content block. */
typealias t0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
