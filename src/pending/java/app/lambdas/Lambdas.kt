package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composable lambdas remembered in the composition, in the compiled form that takes the composer. */
object ComposableLambdas {
    /** The lambda [block] under [key], remembered at this point of the composition and tracked. */
    @JvmStatic
    fun remembered(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}

/**
 * Builds the lazy values of [owner]; kind 3 is the plain input connection of a
 * [app.ads3.ViewInputBridge]'s view, used where no editor connection applies.
 */
class FactoryInitializer(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> android.view.inputmethod.BaseInputConnection((owner as app.ads3.ViewInputBridge).view, false)
        else -> throw IllegalArgumentException("Unknown factory kind $kind")
    }
}
