package p1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A mutable int snapshot state. */
typealias e1_2 = MutableIntState

fun e1_2(value: Int): e1_2 = mutableIntStateOf(value)
