package app.layout2

typealias CardColors = androidx.compose.material3.CardColors
