package q3

/** The text and selection of a text field (Compose's TextFieldValue). */
typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
