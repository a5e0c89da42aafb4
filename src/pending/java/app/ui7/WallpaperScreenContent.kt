/*
 * Builds a screen body inside PullRefreshBox. The content is wrapped through x1.k_2.c around a
 * ContentComposable that captures the selected group, analytics, padding, refreshing flag and
 * filter. PullRefreshBox also receives onRetry and padding, and hasSelection as its own argument.
 * When the empty hint is on and no group is selected, EmptyStateMessage is drawn after the box.
 */
package app.ui7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.components.EmptyStateMessage
import app.editor.ContentComposable
import app.groups.WallpaperGroupSelection
import app.refresh.PullRefreshBox
import app.refresh.rememberPullRefreshState
import app.tracking.Analytics
import app.wallpaper9.ParallaxStyle

class WallpaperScreenContent(
    private val selectedGroup: WallpaperGroupSelection?,
    private val showEmptyHint: Boolean,
    private val onRetry: () -> Unit,
    private val analytics: Analytics,
    private val isRefreshing: Boolean,
    private val filter: ParallaxStyle?
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // If changed has neither bit of mask 6 set, bit 4 is added when composer.changed(padding) is
        // true, else bit 2. For example, 0 becomes 4 or 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // The body is skipped only when dirty masked with 0x13 equals 18. For example, dirty 18
        // may skip, while dirty 19 or dirty 2 runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val hasSelection = selectedGroup != null
            // The state's flag is true only when a group is selected and showEmptyHint is set.
            val pullRefreshState = rememberPullRefreshState(selectedGroup != null && showEmptyHint, composer)
            val wallpaperContent = x1.k_2.c(
                -548957604,
                ContentComposable(selectedGroup, analytics, padding, isRefreshing, filter),
                composer
            )

            // (dirty shl 21) and 0x1c00000 moves the padding change bits (mask 0xE) up into the
            // flag slot for the padding argument, and 0x6000000 is then ORed in. For example,
            // dirty 4 gives 0x800000, so the final value is 0x6800000.
            PullRefreshBox(
                pullRefreshState,
                onRetry,
                null,
                hasSelection,
                0.0f,
                0.0f,
                0.0f,
                padding,
                ComposableSingletons.contentLambda,
                false,
                wallpaperContent,
                composer,
                ((dirty shl 21) and 0x1c00000) or 0x6000000,
                628
            )

            // Both branches open a replace group, and the single endReplaceGroup below closes
            // whichever one was opened. The else group is empty, so the composition keeps the same
            // shape whether or not the message is drawn.
            if (showEmptyHint && selectedGroup == null) {
                composer.startReplaceGroup(122805495)
                EmptyStateMessage(androidx.compose.foundation.layout.d_2.c, 2131886090, composer, 6, 0)
            } else {
                composer.startReplaceGroup(113106463)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
