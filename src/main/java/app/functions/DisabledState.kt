package app.functions

/** One element of a modifier chain. */
typealias DisabledState = androidx.compose.ui.Modifier.Element
