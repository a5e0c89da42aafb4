package runtime

typealias FloatState = androidx.compose.runtime.FloatState
