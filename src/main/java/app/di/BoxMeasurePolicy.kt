package app.di

/** A text style (font, size, colour, spacing...). */
typealias BoxMeasurePolicy = androidx.compose.ui.text.TextStyle
