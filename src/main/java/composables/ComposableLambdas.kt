package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Composable lambdas kept in the composition, as compiled Compose code makes them. */
object ComposableLambdas {
    /** The tracked lambda remembered under [key] in the current group, updated to [block]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
