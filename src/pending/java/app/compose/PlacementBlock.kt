/*
 * Placement block run in a Placeable.PlacementScope. It places width and height at the origin,
 * centres baselineGroup between the insets, and positions baselineGroup and footerPlaceable
 * relative to bottomPadding. labelPlaceable is placed only when trailingPlaceable is non-null.
 */
package app.compose

import androidx.compose.ui.layout.Placeable

class PlacementBlock(
        @JvmField val width: Placeable,
        @JvmField val height: Placeable,
        @JvmField val baselineGroup: Placeable,
        @JvmField val widthValue: Int,
        @JvmField val insets: j0.d2_2,
        @JvmField val measureScope: y2.r1_2,
        @JvmField val bottomPadding: Int,
        @JvmField val placementInfo: Int,
        @JvmField val footerPlaceable: Placeable,
        @JvmField val trailingPlaceable: b1_2?,
        @JvmField val labelPlaceable: Placeable,
        @JvmField val baseline: Int?,
) : Function1<Any?, Any?> {

    override fun invoke(scopeParam: Any?): Any? {
        val scope = scopeParam as Placeable.PlacementScope
        Placeable.PlacementScope.g(scope, this.width, 0, 0)
        scope.f(this.height, 0, 0, 0.0f)
        val group = this.baselineGroup
        val freeWidth = this.widthValue - group.b
        val layoutDirection = this.measureScope.layoutDirection
        // centers the group between the horizontal insets
        val i13 = (insets.a(this.measureScope, layoutDirection) + freeWidth - insets.b(
                this.measureScope,
                this.measureScope.layoutDirection
        )) / 2
        // Example: if insets.a gives 16, insets.b gives 8 and freeWidth is 100, then i13 = (16 +
        // 100 - 8) / 2 = 54. The y value is bottomPadding minus placementInfo.
        scope.f(group, i13, this.bottomPadding - this.placementInfo, 0.0f)
        // Subtracting footerPlaceable.c from bottomPadding places the footer so that it ends at
        // bottomPadding.
        scope.f(this.footerPlaceable, 0, this.bottomPadding - this.footerPlaceable.c, 0.0f)
        val b1Var = this.trailingPlaceable
        if (b1Var != null) {
            val x = b1Var.a
            // baseline is asserted non-null here, so a non-null trailingPlaceable paired with a
            // null baseline throws.
            val y = this.bottomPadding - this.baseline!!
            scope.f(this.labelPlaceable, x, y, 0.0f)
        }
        return Unit
    }
}
