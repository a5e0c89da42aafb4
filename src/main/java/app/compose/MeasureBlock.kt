package app.compose

import kotlin.jvm.internal.Ref

/**
 * Places two placeables, first then second. Every coordinate except secondY is fixed at
 * construction.
 */
class MeasureBlock(
    val firstPlaceable: y2.d1_2,
    val firstX: Int,
    val firstY: Int,
    val secondPlaceable: y2.d1_2,
    val secondX: Int,
    val secondY: Ref.IntRef,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        val scope = p as y2.c1_2
        with(scope) { firstPlaceable.placeRelative(firstX, firstY) }
        // secondY is read through the Ref on each call, so a value assigned after construction
        // still takes effect.
        with(scope) { secondPlaceable.placeRelative(secondX, secondY.element) }
        return Unit
    }
}
