package textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

/** Makes the input connection of a text field for the editor info the keyboard gives. */
fun interface InputConnectionFactory {
    fun create(outAttrs: EditorInfo): InputConnection?
}

/** Hands the keyboard's connection requests to [factory]. */
class InputConnectionAdapter(@JvmField val factory: InputConnectionFactory) {
    fun createInputConnection(outAttrs: EditorInfo): InputConnection? = factory.create(outAttrs)
}

/** The input method manager of [view]'s context, acting on [view]. */
class InputMethodManagerWrapper(@JvmField val view: View) {
    private val manager: InputMethodManager? =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    fun showSoftInput() {
        manager?.showSoftInput(view, 0)
    }

    fun hideSoftInput() {
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun restartInput() {
        manager?.restartInput(view)
    }
}

/** A text input session on [view]: started, it restarts the view's input and shows the keyboard; stopped, it hides it. */
class TextInputSession(
    @JvmField val view: View,
    @JvmField val adapter: InputConnectionAdapter,
    @JvmField val inputMethodManager: InputMethodManagerWrapper,
) {
    fun start() {
        inputMethodManager.restartInput()
        inputMethodManager.showSoftInput()
    }

    fun stop() {
        inputMethodManager.hideSoftInput()
    }
}

/** Holds the input session that runs now, if any. */
class InputSessionHolder {
    @Volatile
    @JvmField
    var currentSession: TextInputSession? = null
}
