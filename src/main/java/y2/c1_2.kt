package y2

/** The library's [androidx.compose.ui.layout.Placeable.PlacementScope] under the name the decompiled callers use. */
typealias c1_2 = androidx.compose.ui.layout.Placeable.PlacementScope
