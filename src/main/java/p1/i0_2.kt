package p1

/** What a DisposableEffect returns: its disposal. */
typealias i0_2 = androidx.compose.runtime.DisposableEffectResult
