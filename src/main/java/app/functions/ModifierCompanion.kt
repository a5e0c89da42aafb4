package app.functions

/** The Modifier companion (the empty modifier chain). */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
