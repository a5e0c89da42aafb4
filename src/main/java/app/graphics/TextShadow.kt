package app.graphics

/** The library's [androidx.compose.ui.graphics.Shadow] under the name the decompiled callers use. */
typealias TextShadow = androidx.compose.ui.graphics.Shadow
