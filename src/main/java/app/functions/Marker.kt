package app.functions

/** A modifier element that stands for modifiers still to be built in a composition (composed modifiers). */
interface Marker : androidx.compose.ui.Modifier.Element
