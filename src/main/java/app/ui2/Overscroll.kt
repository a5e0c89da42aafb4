@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui2

import android.content.Context
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/** Compose foundation's feature flags, read before the overscroll factory is chosen. */
object OverscrollFlags {
    @JvmField
    val value: ComposeFoundationFlags = ComposeFoundationFlags
}

/** The overscroll look a composition provides (foundation's OverscrollConfiguration). */
typealias OverscrollConfig = OverscrollConfiguration

/** The glow colour of the overscroll. */
val OverscrollConfiguration.color: Color
    get() = glowColor

/** The padding the overscroll glow is drawn within. */
val OverscrollConfiguration.flingBehavior: PaddingValues
    get() = drawPadding

/** The composition locals of overscroll. */
object OverscrollLocals {
    @JvmField
    val config: ProvidableCompositionLocal<OverscrollConfiguration?> = LocalOverscrollConfiguration
}

/**
 * The platform's edge-effect overscroll factory (foundation's AndroidEdgeEffectOverscrollFactory)
 * for [context] and [density], with the glow [color] drawn within [padding].
 */
fun OverscrollFactory(context: Context, density: Density, color: Color, padding: PaddingValues): OverscrollFactory {
    val factoryClass = Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory")
    val constructor = factoryClass.declaredConstructors.first { it.parameterTypes.size == 5 }
    constructor.isAccessible = true
    return constructor.newInstance(context, density, color.value.toLong(), padding, null) as OverscrollFactory
}
