package runtime

/** Compose runtime's Composer, as these callers name it. */
typealias ComposerImpl = androidx.compose.runtime.Composer
