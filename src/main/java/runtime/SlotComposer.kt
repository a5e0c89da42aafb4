package runtime

/** Compose runtime's Composer, as these callers name it. */
typealias SlotComposer = androidx.compose.runtime.Composer
