package p1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** A snapshot mutable state with its mutation policy. */
typealias h1_2 = MutableState<Any?>

fun h1_2(value: Any?, policy: SnapshotMutationPolicy<Any?>): h1_2 = mutableStateOf(value, policy)
