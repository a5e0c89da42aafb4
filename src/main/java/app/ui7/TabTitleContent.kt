/*
 * Renders one tab header. The text is a string resource, uppercased, and passed to m1.q6_2.b with
 * fixed vertical padding. Its colour is the primary colour when pagerState.k() equals this tab's
 * pageIndex, and onSurface otherwise.
 */
package app.ui7

import androidx.compose.runtime.Composer
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import java.util.Locale
import o0.k

/**
 * Header für einen Tab: Text in Primary/OnSurface je nach aktuellem Pager-Page.
 */
class TabTitleContent(
    private val titleLabelResId: Int,
    private val pageIndex: Int,
    private val pagerState: o0.b_2,
) : (j0.y_2, Composer, Int) -> Unit {
    override fun invoke(tabScope: j0.y_2, composer: Composer, changed: Int) {
        // The body runs unless changed masked with 0x11 equals 16, in which case skipToGroupEnd is
        // taken instead. For example, changed 17 gives 17, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val tabTitleModifier = androidx.compose.foundation.layout.a_2.o(
                b2.r_2.b,
                0.0f,
                12.0f,
                0.0f,
                14.0f,
                5
            )
            // Locale.ROOT keeps the uppercasing the same on every device, so rules such as the
            // Turkish dotted i do not apply.
            val label = jp.a_2.z0(this.titleLabelResId, composer)
                .uppercase(Locale.ROOT)
            val tabTextColor: Long
            if (this.pagerState.k() == this.pageIndex) {
                // Each colour branch has its own replace group key. This keeps the composer's
                // group structure consistent when this tab switches between the selected and
                // unselected state.
                composer.startReplaceGroup(1267607077)
                tabTextColor = (composer.consume(ThemeDefaults.defaultShapes) as AppColors).primary
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1267706029)
                tabTextColor = (composer.consume(ThemeDefaults.defaultShapes) as AppColors).onSurface
                composer.endReplaceGroup()
            }

            m1.q6_2.b(
                label,
                tabTitleModifier,
                tabTextColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                262136
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
