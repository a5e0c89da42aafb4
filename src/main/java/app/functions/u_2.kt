package app.functions

/** A Compose modifier chain. */
typealias u_2 = androidx.compose.ui.Modifier
