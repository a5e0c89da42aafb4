package composable

/** A composable lambda as the Compose compiler builds it (runtime ComposableLambda). */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
