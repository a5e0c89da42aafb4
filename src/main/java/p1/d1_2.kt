package p1

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A mutable float snapshot state. */
typealias d1_2 = MutableFloatState

fun d1_2(value: Float): d1_2 = mutableFloatStateOf(value)
