package app.unit

/** A length in dp (Compose's Dp, boxed where compiled code passes it as an object). */
typealias DpValue = androidx.compose.ui.unit.Dp

/** Left-to-right or right-to-left (Compose's LayoutDirection). */
typealias LayoutDirectionKind = androidx.compose.ui.unit.LayoutDirection

/** A rectangle in whole pixels (Compose's IntRect). */
typealias PixelRect = androidx.compose.ui.unit.IntRect
