package app.layout2

/** An arrangement usable along either axis (e.g. fixed spacing). */
typealias i_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
