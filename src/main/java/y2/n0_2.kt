package y2

/** The library's [androidx.compose.ui.layout.IntrinsicMeasurable] under the name the decompiled callers use. */
typealias n0_2 = androidx.compose.ui.layout.IntrinsicMeasurable
