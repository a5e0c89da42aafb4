package app.lambda

import androidx.compose.runtime.Composer

/** rememberComposableLambda of the Compose runtime, for this package's [ComposableLambda]. */
object ComposableLambdaKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val remembered = composer.rememberedValue()
        val lambda = if (remembered === Composer.Empty) {
            ComposableLambda(key, block, true).also { composer.updateRememberedValue(it) }
        } else {
            remembered as ComposableLambda
        }
        lambda.update(block)
        return lambda
    }
}
