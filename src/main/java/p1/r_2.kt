package p1

/** Compose runtime's Composer, as compiled-form callers name it. */
typealias r_2 = androidx.compose.runtime.Composer
