package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda: content that restarts on its own when what it read changes. */
typealias ComposableBlock = ComposableLambda

/** A composable lambda; see [ComposableBlock]. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** The parent a composition is part of: the recomposer or a parent composition. */
typealias ParentContext = androidx.compose.runtime.CompositionContext

/** The composable lambda [block] under [key]; [tracked] makes it restart by itself. */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** The composable lambda [block] under [key]; [tracked] makes it restart by itself. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** The composable lambda [block] under [key], remembered at this point of the composition. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, true, block)

/** Composable lambdas remembered at this point of the composition, in compiled form. */
object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
