@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dy

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

/** Compiled-form lambdas on a [state], by [kind]: 14 gives the items that the state's latest grid content declares. */
class b_2(private val state: State<*>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
}
