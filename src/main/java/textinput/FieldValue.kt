package textinput

/** A text field's value: its text, selection and composition (compose's TextFieldValue). */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
