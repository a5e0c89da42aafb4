package runtime

typealias Recomposer = androidx.compose.runtime.Recomposer
