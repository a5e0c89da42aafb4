package app.input

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType

/** Whether [event] comes from a precise pointer: every change of it is a mouse's. */
fun matchesEvent(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }
