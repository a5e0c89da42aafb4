/*
 * Places three lists of Placeables inside the Placeable.PlacementScope passed as the argument.
 * Start items form a row along y 0, while top and bottom items sit at x 0 against the bottom of
 * height. The spacing ref is read on every call.
 */
package app.compose

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class ItemPlacementBlock(
    val startItems: ArrayList<Any?>,
    val topItems: ArrayList<Any?>,
    val bottomItems: ArrayList<Any?>,
    val spacing: Ref.IntRef,
    val height: Int,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val placement = scope as Placeable.PlacementScope
        for (index in 0 until startItems.size) {
            // Each start item is offset by spacing times its index, so spacing 12 puts index 2 at
            // x 24.
            with(placement) { (startItems[index] as Placeable).placeRelative(spacing.element * index, 0) }
        }
        for (index in 0 until topItems.size) {
            val placeable = topItems[index] as Placeable
            // Top and bottom items both sit at y = height − their height. For example, height 100 and 30
            // give y = 70.
            with(placement) { placeable.placeRelative(0, height - placeable.height) }
        }
        for (index in 0 until bottomItems.size) {
            val placeable = bottomItems[index] as Placeable
            with(placement) { placeable.placeRelative(0, height - placeable.height) }
        }
        return Unit
    }
}
