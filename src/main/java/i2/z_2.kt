package i2

/** Creates and releases graphics layers for a composition. */
typealias z_2 = androidx.compose.ui.graphics.GraphicsContext
