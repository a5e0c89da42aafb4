package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** A snapshot state cell with its mutation policy. */
typealias StateCell = MutableState<Any?>

fun StateCell(value: Any?, policy: SnapshotMutationPolicy<Any?>): StateCell = mutableStateOf(value, policy)
