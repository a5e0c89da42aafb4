package app.compose

/** The value a provider gives for a kind it has nothing for. */
object ComposeEmpty
