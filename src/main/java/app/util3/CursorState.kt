package app.util3

/** A text field's text with its selection and composition (Compose's TextFieldValue). */
typealias CursorState = androidx.compose.ui.text.input.TextFieldValue

/** An edit that inserts text at the cursor (Compose's CommitTextCommand). */
typealias InsertTextCommand = androidx.compose.ui.text.input.CommitTextCommand
