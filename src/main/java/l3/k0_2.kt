package l3

/** The library's [androidx.compose.ui.text.TextLayoutResult] under the name the decompiled callers use. */
typealias k0_2 = androidx.compose.ui.text.TextLayoutResult
