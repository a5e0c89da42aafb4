package confirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.editor2.ChangeBackground

/** The colour picker's confirm (kind 1): applies the picked colour (or the current one) and closes the dialog. */
class ConfirmHandler(val kind: Int, onIntent: hp.c_2<*, *>, private val current: State<Any?>, private val visible: MutableState<Any?>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val onIntent = onIntent as (Any?) -> Any?
    override fun invoke(value: Any?): Any? {
        onIntent(ChangeBackground(Color(((value ?: current.value) as Long).toULong())))
        visible.value = false
        return Unit
    }
}
