package fl

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A screen destination with navigation arguments [T]: its content is [a], drawn in the scope of
 * the back stack entry it is shown for.
 */
interface k_2<T> : DestinationSpec<T> {
    @Composable
    fun el.a_2<T>.a()

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun DestinationScope<T>.Content() {
        (this as el.a_2<T>).a()
    }
}
