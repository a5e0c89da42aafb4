package runtime

typealias ProcessState = androidx.compose.runtime.Recomposer.State
