/*
 * Handles two kinds of input events, chosen by mode. Cursor updates store the new state and
 * forward the text only when it changed. Focus changes store the flag and, on gaining focus, send
 * any pending settings action once.
 */
package app.text

import app.settings5.SetAppToolbarState
import app.settings5.SetPushNotificationsState
import app.util3.CursorState
import androidx.compose.runtime.MutableState as MutableState2
import kotlin.Function1
import kotlin.Unit

class InputStateCallback(
    val callback: (Any?) -> Unit,
    val stateHolder: MutableState2<Any?>,
    val previousValue: MutableState2<Any?>,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // Mode 0 expects a CursorState and any other mode a Boolean, so a mismatched argument
        // fails the cast.
        when (mode) {
            0 -> {
                val cursorState = p as CursorState
                (stateHolder as MutableState2<CursorState?>).value = cursorState
                // A cursor move without a text edit leaves the text equal to the stored one, so
                // the callback is not called.
                val changed = previousValue.value != cursorState.annotatedString.text
                previousValue.value = cursorState.annotatedString.text
                if (changed) {
                    val text = cursorState.annotatedString.text
                    callback(text)
                }
                return
            }

            else -> {
                val focused = p as Boolean
                (stateHolder as MutableState2<Boolean?>).value = focused
                if (focused) {
                    // Only the stored values "Pushes" and "Toolbar" map to an action; any other
                    // value sends nothing.
                    val lastFocus = previousValue.value as String?
                    if (lastFocus == "Pushes") {
                        callback(SetPushNotificationsState(true))
                    } else if (lastFocus == "Toolbar") {
                        callback(SetAppToolbarState(true))
                    }
                    // Clearing the value on every gained focus keeps the same action from firing
                    // again.
                    previousValue.value = ""
                }
            }
        }
    }
}
