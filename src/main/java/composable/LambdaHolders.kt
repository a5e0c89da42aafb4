package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas

/** Composable lambdas remembered in the composition under a fixed key. */
object LambdaHolders {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.remember(key, block, composer)
}
