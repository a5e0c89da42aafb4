package app.ads

typealias FocusState = androidx.compose.ui.focus.FocusState
