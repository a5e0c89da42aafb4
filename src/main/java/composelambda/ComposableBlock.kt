package composelambda

/** A composable function with no parameters, in its compiled form (composer and change flags). */
typealias ComposableBlock = Function2<androidx.compose.runtime.Composer, Int, Unit>
