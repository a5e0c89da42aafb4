package viewport

/** Asks the scrollable parents to bring an area of its node into view (Compose foundation). */
typealias ViewRequester = androidx.compose.foundation.relocation.BringIntoViewRequester
