package app.editing

/** Keyboard options of a text field: action, capitalization, auto-correct (Compose ImeOptions). */
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
