package app.range

/** A range of text offsets, such as a selection (Compose TextRange). */
typealias TextRange = androidx.compose.ui.text.TextRange
