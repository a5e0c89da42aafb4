package p1

/** Receiver of a DisposableEffect block. */
typealias j0_2 = androidx.compose.runtime.DisposableEffectScope
