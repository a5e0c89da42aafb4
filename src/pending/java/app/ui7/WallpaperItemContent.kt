/*
 * Draws one lazy-grid cell according to the runtime type of its item. A ModelState becomes a
 * WallpaperCard with a remembered click handler. An AdIdentity becomes a full-width BannerAd whose
 * event depends on the group type. Any other item, including null, emits an empty group. Each
 * branch opens its own replace group key, so if the item type at an index changes, stale composer
 * state is not matched to the wrong content. Spacings are read through k() on every invocation.
 */
package app.ui7

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.work.compat.TaskDispatcher
import ads2.ScreenEvent
import app.banner.BannerAd
import app.paging2.Store
import com.valentinilk.shimmer.Shimmer as EffectState
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.GroupType
import app.wallpaper9.ModelState
import app.wallpaper9.ParallaxStyle

class WallpaperItemContent(
    private val filter: ParallaxStyle?,
    private val wallpaperCallback: Store,
    private val viewModel: WallpaperGroupViewModel,
    private val adCallback: EffectState,
    private val groupType: GroupType?,
    private val horizontalSpacing: p1.d1_2,
    private val verticalSpacing: p1.d1_2
) : (LazyGridItemScope, Int, AdIdentityBase?, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, item: AdIdentityBase?, composer: Composer, changed: Int) {
        when (item) {
            is ModelState -> {
                composer.startReplaceGroup(-1348004956)
                val wp = item.model
                // isStatic is true only when no filter was supplied; any ParallaxStyle value makes
                // it false.
                val isStatic = filter == null

                val currentHorizontalSpacing = horizontalSpacing.k()
                val currentVerticalSpacing = verticalSpacing.k()

                // Click handler is remembered and recreated only when its captured values change
                val callback = wallpaperCallback
                // The non-short-circuit `or` makes all three changedInstance calls run every time.
                // Each one therefore records its current value, even when an earlier key has
                // already reported a change.
                val keysChanged = composer.changedInstance(callback) or composer.changedInstance(item) or composer.changedInstance(viewModel)
                var onWallpaperClick = composer.rememberedValue()
                // Otherwise the value from composer.rememberedValue() is reused, so the click handler keeps its
                // identity across invocations. A new TaskDispatcher is passed to i0.
                if (keysChanged || onWallpaperClick == p1.m.a) {
                    onWallpaperClick = TaskDispatcher(14, callback, item, viewModel)
                    composer.updateRememberedValue(onWallpaperClick)
                }

                @Suppress("UNCHECKED_CAST")
                WallpaperCard(
                    wp,
                    isStatic,
                    currentHorizontalSpacing,
                    currentVerticalSpacing,
                    onWallpaperClick as () -> Unit,
                    null,
                    adCallback,
                    composer,
                    2097152
                )
                composer.endReplaceGroup()
            }
            is AdIdentity -> {
                composer.startReplaceGroup(-1347329466)
                // Only the first GroupType constant, ordinal 0, gives PRIMARY_GROUP. A null
                // groupType or any other constant gives OTHER_GROUP.
                val bannerEvent = if (groupType?.ordinal == 0) {
                    ScreenEvent.PRIMARY_GROUP
                } else {
                    ScreenEvent.OTHER_GROUP
                }
                BannerAd(
                    bannerEvent,
                    androidx.compose.foundation.layout.d_2.d(b2.r_2.b, 1.0f),
                    false,
                    composer,
                    48,
                    4
                )
                composer.endReplaceGroup()
            }
            else -> {
                // This branch covers null and any other AdIdentityBase subtype. It draws nothing
                // but still opens and closes a keyed group, so the group structure stays aligned.
                composer.startReplaceGroup(926383064)
                composer.endReplaceGroup()
            }
        }
    }
}
