package f2

/** The scope of a cached draw modifier (Compose CacheDrawScope). */
typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
