package graphics

typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
