/*
 * Places two Placeables relative to the layout direction. secondY is read from its IntRef only
 * when the block runs.
 */
package app.compose

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class MeasureBlock(
    val firstPlaceable: Placeable,
    val firstX: Int,
    val firstY: Int,
    val secondPlaceable: Placeable,
    val secondX: Int,
    val secondY: Ref.IntRef,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        val scope = p as Placeable.PlacementScope
        with(scope) { firstPlaceable.placeRelative(firstX, firstY) }
        // A change made to secondY.element after construction is seen here.
        with(scope) { secondPlaceable.placeRelative(secondX, secondY.element) }
        return Unit
    }
}
