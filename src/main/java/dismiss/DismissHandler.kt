package dismiss

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The colour picker's dismiss (kind 5): closes the dialog; the colour stays as it is. */
class DismissHandler(val kind: Int, onIntent: hp.c_2<*, *>, private val current: State<Any?>, private val visible: MutableState<Any?>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val onIntent = onIntent as (Any?) -> Any?
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}
