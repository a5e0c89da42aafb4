package app.state.snapshot

/** The position, size and scaling of one editor layer. */
typealias LayerState = ui.compose.LayerState
