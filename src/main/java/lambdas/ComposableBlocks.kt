package lambdas

typealias ComposableBlocks = ComposableLambdas

/** Composable content as compiled code passes it. */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda

typealias ComposableLambdaType = androidx.compose.runtime.internal.ComposableLambda
