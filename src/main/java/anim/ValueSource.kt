package anim

/** A Compose state read for its current value. */
typealias ValueSource = androidx.compose.runtime.State<*>
