package x1

import androidx.compose.runtime.Composer

/** Java-facing names of [k_2.c], the Compose runtime's rememberComposableLambda. */
object ComposableLambdas {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): d_2 = k_2.c(key, block, composer)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): d_2 = k_2.c(key, block, composer)
}
