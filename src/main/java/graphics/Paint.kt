package graphics

typealias Paint = androidx.compose.ui.graphics.Paint
