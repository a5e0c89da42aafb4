package app.runtime

/** Compose runtime's Composer, as these callers name it. */
typealias RuntimeComposer = androidx.compose.runtime.Composer
