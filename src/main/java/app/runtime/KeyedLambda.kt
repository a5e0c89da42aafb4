package app.runtime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compiled-form `ComposableLambda(key, block, tracked)`: a composable lambda kept outside composition. */
fun KeyedLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
