@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package y2

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's MeasureScope with its Density conversions and layout calls under the names of the
 * compiled code: [e] density, [s0] font scale, [w0]/[R] Dp to px, [k0]/[l0] px to Dp, [D]/[o] to
 * sp, [u]/[W] sp to px/Dp, [H0]/[q] DpSize to Size and back, [N] isLookingAhead, [S]/[w] layout.
 */
interface CompiledMeasureScope : MeasureScope {
    fun e(): Float

    fun s0(): Float

    override val density: Float
        get() = e()

    override val fontScale: Float
        get() = s0()

    fun D(value: Float): Long = Dp(value).toSp().packedValue

    fun H0(value: Long): Long = DpSize(value).toSize().packedValue

    fun N(): Boolean = isLookingAhead

    fun R(value: Float): Int = Dp(value).roundToPx()

    fun S(width: Int, height: Int, lines: Map<*, *>, block: Function1<*, *>): MeasureResult =
        layout(width, height, lines as Map<AlignmentLine, Int>, block as Placeable.PlacementScope.() -> Unit)

    fun W(value: Long): Float = TextUnit(value).toDp().value

    fun k0(value: Int): Float = value.toDp().value

    fun l0(value: Float): Float = value.toDp().value

    fun o(value: Float): Long = value.toSp().packedValue

    fun q(value: Long): Long = Size(value).toDpSize().packedValue

    fun u(value: Long): Float = TextUnit(value).toPx()

    fun w(width: Int, height: Int, lines: Map<*, *>, rulers: Function1<*, *>?, block: Function1<*, *>): MeasureResult =
        layout(width, height, lines as Map<AlignmentLine, Int>, rulers as (RulerScope.() -> Unit)?, block as Placeable.PlacementScope.() -> Unit)

    fun w0(value: Float): Float = Dp(value).toPx()
}

/** Compose's SubcomposeMeasureScope under the compiled name: [I] composes a slot's content and gives its measurables. */
interface r1_2 : CompiledMeasureScope, SubcomposeMeasureScope {
    fun I(slotId: Any?, content: Function2<*, *, *>): List<Measurable> =
        subcompose(slotId, content as @Composable () -> Unit)
}

/** [scope] (a SubcomposeLayout's measure scope) seen as an [r1_2]. */
fun r1_2(scope: SubcomposeMeasureScope): r1_2 = object : r1_2, SubcomposeMeasureScope by scope {
    override fun e(): Float = scope.density

    override fun s0(): Float = scope.fontScale

    override val density: Float
        get() = scope.density

    override val fontScale: Float
        get() = scope.fontScale
}
