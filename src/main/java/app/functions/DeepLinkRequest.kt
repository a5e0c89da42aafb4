package app.functions

import androidx.compose.ui.Modifier

/** A modifier chain, as the compiled modifier helpers of this package name it. */
typealias DeepLinkRequest = Modifier

/** Folds the chain's elements from the outermost in ([Modifier.foldIn]). */
fun <R> Modifier.fold(initial: R, operation: (R, Modifier.Element) -> R): R = foldIn(initial, operation)
