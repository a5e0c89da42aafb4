package app.lambda

/** The composable lambda of compiled Compose code under this package's name: see [x1.ComposableLambda]. */
open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : x1.ComposableLambda(key, block, tracked)
