package com.valentinilk.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private val shimmerModifier: @Composable (Modifier, Shimmer?) -> Modifier = { modifier, shimmer ->
    if (shimmer == null) modifier.shimmer() else modifier.shimmer(shimmer)
}

/** The library's shimmer modifier in the compiled form the callers use (minified name). */
object a_2 {
    /** [modifier] with the [shimmer] effect (the theme's default when null). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier, shimmer: Shimmer?, composer: Composer, changed: Int, defaults: Int): Modifier =
        (shimmerModifier as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, shimmer, composer, 0) as Modifier
}
