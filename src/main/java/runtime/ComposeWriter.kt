package runtime

/** Compose runtime's Composer, as these callers name it. */
typealias ComposeWriter = androidx.compose.runtime.Composer
