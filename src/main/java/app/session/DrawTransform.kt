package app.session

typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
