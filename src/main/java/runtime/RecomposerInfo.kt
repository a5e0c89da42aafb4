package runtime

typealias RecomposerInfo = androidx.compose.runtime.RecomposerInfo
