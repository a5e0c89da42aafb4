package runtime

/** Compose's compiled lambda holder, as the compiled-form callers name it. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** Compiled-form `ComposableLambda(key, block, tracked)`: a lambda instance kept outside composition. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): x1.d_2 = x1.d_2(key, block, tracked)
