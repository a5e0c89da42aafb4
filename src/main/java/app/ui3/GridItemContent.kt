/*
 * Draws shimmer loading placeholders for list and grid slots, with one layout per kind fixed at
 * construction. Each invoke checks the Compose changed flags and either draws its placeholder or
 * skips the group. Every branch passes the same ShimmerEffect instance, block, to the placeholder
 * it draws. Kinds 1 and 2 need a GridRowScope and size the cell with a ratio. Kinds 3 to 5 and any
 * unknown kind draw one shared fixed-size placeholder, and kind 6 builds a rounded bar on the
 * theme's background color.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import effects.ShimmerEffect
import graphics.DefaultShapes
import layout.GridRowScope
import layout.cell
import app.util4.AppUtils
import shape.CornerShapes
import app.theme4.AppColors
import theme.ThemeLocals
import kotlin.jvm.functions.Function4

/**
 * kind picks the branch in invoke; it never changes after construction, so one instance always
 * draws the same placeholder.
 */
class GridItemContent(
    val block: ShimmerEffect,
    val kind: Int
) : Function4<Any?, Int, Composer, Int, Unit> {

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            // The body only runs when bit 0 is set or a tracked parameter changed; otherwise the group is skipped.
            0 -> if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                // Kind 0 ignores both scope and index and hands only block to LoadingRow.
                WallpaperScreens.LoadingRow(null, block, composer, 64)
            } else {
                composer.skipToGroupEnd()
            }
            1 -> {
                // Any scope that is not a GridRowScope makes this cast throw ClassCastException,
                // for kind 1 and for kind 2.
                val gridScope = scope as GridRowScope
                var dirty = changed
                // Bits 1 and 2 of changed both clear means the caller did not say whether the
                // scope changed, so the composer compares it and records 4 for changed or 2 for
                // unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(gridScope)) 4 else 2)
                }
                // Example: an unchanged scope (2) with bit 7 set gives 0x82 = 130 under the mask,
                // so the first argument is false. A changed scope (4) with bit 7 gives 0x84 & 0x83
                // = 128, which is not 130, so the argument is true.
                if (composer.shouldExecute((dirty and 0x83) != 130, dirty and 1)) {
                    AppUtils.ShimmerPlaceholder(
                        androidx.compose.foundation.layout.a_2.d(gridScope.cell(Modifier), 0.6666667f),
                        block, null, composer, 64, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same as kind 1 except for the ratio, 0.8333333f instead of 0.6666667f.
            2 -> {
                val gridScope = scope as GridRowScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(gridScope)) 4 else 2)
                }
                if (composer.shouldExecute((dirty and 0x83) != 130, dirty and 1)) {
                    AppUtils.ShimmerPlaceholder(
                        androidx.compose.foundation.layout.a_2.d(gridScope.cell(Modifier), 0.8333333f),
                        block, null, composer, 64, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 3, 4 and 5 and the else branch draw the same placeholder with the same
            // arguments, so adding a kind above 6 changes nothing visible.
            3, 4, 5 -> if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                AppUtils.ShimmerPlaceholder(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 170), block, null, composer, 70, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            6 -> if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                // The modifier is built from the inside out: the base Modifier passes through two
                // layout calls, then a call that takes a 10-unit rounded shape, then the shimmer
                // call with block, then a call with the theme background color and a rectangle.
                // The theme color is read from ThemeLocals on every run of this branch.
                app.layout2.g2_2.a(
                    androidx.compose.foundation.a_2.b(
                        com.valentinilk.shimmer.a_2.a(
                            com.facebook.appevents.o_2.t(
                                androidx.compose.foundation.layout.d_2.e(
                                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                                    96
                                ),
                                CornerShapes.rounded(10)
                            ),
                            block, composer, 64, 0
                        ),
                        (composer.consume(ThemeLocals.LocalColors) as AppColors).background(),
                        DefaultShapes.rectangle
                    ),
                    composer
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                AppUtils.ShimmerPlaceholder(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 170), block, null, composer, 70, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
