package app.runtime

/** Compose runtime's Composer, as these callers name it. */
typealias UiComposer = androidx.compose.runtime.Composer
