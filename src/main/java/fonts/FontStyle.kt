package fonts

/** Upright or italic text (0 normal, 1 italic). */
typealias FontStyle = androidx.compose.ui.text.font.FontStyle

/** The weight of a font. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
