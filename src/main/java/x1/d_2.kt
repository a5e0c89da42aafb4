package x1

/** The composable lambda of compiled Compose code: key, block, tracked. */
class d_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda(key, block, tracked)
