package layout2

/** The scope a zoomable layer's content is placed in (foundation's BoxScope). */
typealias ItemScope = androidx.compose.foundation.layout.BoxScope
