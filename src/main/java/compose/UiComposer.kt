package compose

/** Compose runtime's Composer, as the compiled-form callers name it. */
typealias UiComposer = androidx.compose.runtime.Composer
