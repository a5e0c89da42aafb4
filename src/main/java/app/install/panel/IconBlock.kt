package app.install.panel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import spin.reward.SpinBackEvent

/**
 * Navigation icons of the install screens' top bars, in compiled form (composer, changed); [kind]
 * 0 is the wheel of fortune's back arrow: it sends [SpinBackEvent], except while a spin was asked
 * for ([trigger] set).
 */
class IconBlock(
    private val onEvent: ((Any?) -> Any?)?,
    private val trigger: MutableState<Any?>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> (backIcon as androidx.compose.runtime.internal.ComposableLambda)
                .invoke(onEvent, trigger, composer as Composer, 0)
        }
        return Unit
    }
}

private val backIcon: @Composable (((Any?) -> Any?)?, MutableState<Any?>?) -> Unit = { onEvent, trigger ->
    IconButton(onClick = { if (trigger?.value != true) onEvent?.invoke(SpinBackEvent) }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
