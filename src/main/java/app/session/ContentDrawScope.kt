package app.session

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
