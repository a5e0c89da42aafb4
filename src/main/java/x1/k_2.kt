package x1

import androidx.compose.runtime.Composer

/**
 * rememberComposableLambda of the Compose runtime: the lambda of a group is created once, kept in
 * the composition's slot table, and gets the current block on every call.
 */
object k_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): d_2 {
        val remembered = composer.rememberedValue()
        val lambda = if (remembered === Composer.Empty) {
            d_2(key, block, true).also { composer.updateRememberedValue(it) }
        } else {
            remembered as d_2
        }
        lambda.update(block)
        return lambda
    }
}
