package a5

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Input method calls of text fields, under the name the compiled callers use. */
object f_2 {
    /** Starts stylus handwriting in [view] (API 33 and later). */
    @JvmStatic
    fun l(inputMethodManager: InputMethodManager, view: View) {
        if (Build.VERSION.SDK_INT >= 33) inputMethodManager.startStylusHandwriting(view)
    }
}
