package runtime

/** Compose runtime's Composer, as these callers name it. */
typealias Composer = androidx.compose.runtime.Composer
