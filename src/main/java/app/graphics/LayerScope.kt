package app.graphics

/** The library's [androidx.compose.ui.graphics.GraphicsLayerScope] under the name the decompiled callers use. */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
