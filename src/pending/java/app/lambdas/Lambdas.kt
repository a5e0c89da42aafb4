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
