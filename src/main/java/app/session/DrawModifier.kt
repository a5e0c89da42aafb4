package app.session

typealias DrawModifier = androidx.compose.ui.draw.DrawModifier
