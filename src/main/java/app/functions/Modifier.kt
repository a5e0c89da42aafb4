package app.functions

typealias Modifier = androidx.compose.ui.Modifier
