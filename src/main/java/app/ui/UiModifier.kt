package app.ui

/** A Compose modifier chain. */
typealias UiModifier = androidx.compose.ui.Modifier
