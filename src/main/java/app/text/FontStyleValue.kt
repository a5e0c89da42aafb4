package app.text

/** A font style by value (0 normal, 1 italic). */
typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle
