package cache

/** The position, size and scaling of one editor layer, created with its id and content scale. */
typealias CacheRepository = ui.compose.LayerState
