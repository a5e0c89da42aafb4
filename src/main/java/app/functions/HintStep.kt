package app.functions

/** Where content is placed inside its box. */
typealias HintStep = androidx.compose.ui.Alignment
