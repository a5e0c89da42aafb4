package app.session

typealias OnRemeasuredModifier = androidx.compose.ui.layout.OnRemeasuredModifier
