package editor

/** Compose's processor of a text field's edit commands. */
typealias EditProcessor = androidx.compose.ui.text.input.EditProcessor
