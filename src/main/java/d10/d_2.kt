package d10

import androidx.compose.runtime.MutableState

/** Compiled-form view callbacks on a [holder] state, by [kind]: 5 keeps the view it gets in the holder. */
class d_2(private val holder: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        holder.value = view
        return Unit
    }
}
