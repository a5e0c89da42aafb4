package app.dispatch3

import app.wallpaper.ui.invokeAfterOneSecond
import fa.a
import fa.b
import fa.c
import fa.e_2
import fa.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.FileNotFoundException

class ErrorHandler(private val scope: CoroutineScope,
                   private val kind: Int): (e_2) -> Unit {
    override fun invoke(state: e_2) {

        // File-not-found and security failures are dropped; any other failure has state.a, when it
        // is an i_2, load again after a second (invokeAfterOneSecond).
        if (state.b.c !is FileNotFoundException &&
            state.b.c !is SecurityException)
            scope.launch {
                (state.a as? i_2)?.run {
                    invokeAfterOneSecond()
                }
            }
    }
}
