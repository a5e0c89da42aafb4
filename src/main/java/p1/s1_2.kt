package p1

/** The restart scope of a composable group, to which its re-invocation is handed. */
typealias s1_2 = androidx.compose.runtime.ScopeUpdateScope
