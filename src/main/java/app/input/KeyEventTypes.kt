package app.input

import android.view.KeyEvent

/** The type of a key event, numbered as Compose's KeyEventType: 1 key up, 2 key down, 0 other. */
object KeyEventTypes {
    const val UNKNOWN = 0
    const val KEY_UP = 1
    const val KEY_DOWN = 2

    @JvmStatic
    fun getType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> KEY_DOWN
        KeyEvent.ACTION_UP -> KEY_UP
        else -> UNKNOWN
    }
}
