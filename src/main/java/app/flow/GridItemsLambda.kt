/*
 * Draws one paged grid item inside Compose: invoke receives the item and the Composer as untyped
 * arguments, casts them, and picks a drawing path by caseIndex and by the item's type. A
 * ModelState item is drawn as a wallpaper, with a remembered ScreenContent lambda as its action.
 * An AdIdentity is drawn through p1.b_2.d at full width, and any other item draws nothing. The
 * four cases differ only in group keys, ScreenContent arguments and the composable used for
 * ModelState items. GridContentLambda creates instances with cases 0 to 3 and wraps them in
 * composableLambdaInstance.
 */
package app.flow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardUi
import app.panel.PanelUi
import app.wallpaper.ScreenContent
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.ModelState
import app.wallpaper.ui.WallpaperCard as WallpaperItem
import app.wallpaper.ui.FluidWallpaperCard as WallpaperPreviewCard
import com.valentinilk.shimmer.Shimmer as EffectState

class GridItemsLambda(
    val pagingState: n8.b_2,
    val itemContent: (Any?) -> Unit,
    val actions: EffectState,
    val caseIndex: Int,
) : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * items and flags are never read; item must be an AdIdentityBase and composer a Composer, or
     * the casts throw ClassCastException. Every path returns Unit.
     */
    override fun invoke(items: Any?, item: Any?, composer: Any?, flags: Any?): Any {
        val model = item as AdIdentityBase
        val composerValue = composer as Composer
        when (caseIndex) {
            0 -> {
                if (model is ModelState) {
                    // Each branch opens and closes its own replaceable group with a distinct key,
                    // so when an item switches between ModelState, AdIdentity and other types,
                    // Compose replaces that group's content instead of reusing the old slots.
                    composerValue.startReplaceableGroup(-691773839)
                    val wallpaper = model.model
                    // changed compares each value with the one stored in the next slot, so these
                    // three calls must keep this order and count on every composition of this
                    // group.
                    val changed = composerValue.changed(pagingState)
                    val changed2 = composerValue.changed(model)
                    val changed3 = composerValue.changedInstance(itemContent)
                    // The ScreenContent action is cached in the composition. It is rebuilt only
                    // when pagingState, the model or the itemContent instance changed, or when the
                    // slot still holds Composer.Empty on first composition; otherwise the same
                    // lambda object is reused across recompositions.
                    var rememberedValue = composerValue.rememberedValue()
                    if ((changed or changed2 or changed3) || rememberedValue === Composer.Empty) {
                        rememberedValue = ScreenContent(
                            pagingState,
                            model,
                            itemContent,
                            1
                        )
                        // Storing the new lambda keeps the next recomposition from rebuilding it
                        // while the three inputs stay equal.
                        composerValue.updateRememberedValue(rememberedValue)
                    }
                    // In case 0, ModelState items are drawn by PanelUi.drawPanel, with the
                    // wallpaper from model.model and the remembered lambda as the action.
                    PanelUi.drawPanel(
                        4096,
                        null,
                        rememberedValue as () -> Unit,
                        actions,
                        composerValue,
                        wallpaper
                    )
                    composerValue.endReplaceableGroup()
                } else if (model is AdIdentity) {
                    composerValue.startReplaceableGroup(-691216397)
                    // Placeholder items remember nothing; only fixed arguments and the composer
                    // are passed.
                    p1.b_2.d(
                        et.l.e,
                        Modifier.fillMaxWidth(1.0f),
                        false,
                        composerValue,
                        48,
                        4
                    )
                    composerValue.endReplaceableGroup()
                } else {
                    // The empty group keeps the group structure balanced for item types matched by
                    // neither branch.
                    composerValue.startReplaceableGroup(-1961951585)
                    composerValue.endReplaceableGroup()
                }

                return Unit
            }

            1 -> {
                if (model is ModelState) {
                    composerValue.startReplaceableGroup(537839461)
                    val wallpaper = model.model
                    // Same caching as case 0, but the model is compared before pagingState; that
                    // order must also stay fixed across compositions.
                    val changed = composerValue.changed(model)
                    val changed2 = composerValue.changed(pagingState)
                    val changed3 = composerValue.changedInstance(itemContent)
                    var rememberedValue = composerValue.rememberedValue()
                    if ((changed or changed2 or changed3) || rememberedValue === Composer.Empty) {
                        // Unlike the other cases, ScreenContent here gets the model first and no
                        // case number.
                        rememberedValue = ScreenContent(model, pagingState, itemContent)
                        composerValue.updateRememberedValue(rememberedValue)
                    }
                    // Case 1 draws with WallpaperItem and passes a different first flag value from
                    // the other cases.
                    WallpaperItem(
                        512,
                        null,
                        rememberedValue as () -> Unit,
                        actions,
                        composerValue,
                        wallpaper
                    )
                    composerValue.endReplaceableGroup()
                } else if (model is AdIdentity) {
                    composerValue.startReplaceableGroup(538438257)
                    p1.b_2.d(
                        et.l.e,
                        Modifier.fillMaxWidth(1.0f),
                        false,
                        composerValue,
                        48,
                        4
                    )
                    composerValue.endReplaceableGroup()
                } else {
                    composerValue.startReplaceableGroup(1125756033)
                    composerValue.endReplaceableGroup()
                }

                return Unit
            }

            2 -> {
                if (model is ModelState) {
                    composerValue.startReplaceableGroup(662190424)
                    val wallpaper = model.model
                    val changed = composerValue.changed(pagingState)
                    val changed2 = composerValue.changed(model)
                    val changed3 = composerValue.changedInstance(itemContent)
                    var rememberedValue = composerValue.rememberedValue()
                    if ((changed or changed2 or changed3) || rememberedValue === Composer.Empty) {
                        // Case 2 passes 3 as ScreenContent's last argument, where case 0 passes 1
                        // and the last case passes 4.
                        rememberedValue = ScreenContent(
                            pagingState,
                            model,
                            itemContent,
                            3
                        )
                        composerValue.updateRememberedValue(rememberedValue)
                    }
                    // Case 2 draws the wallpaper with CardUi.drawCard.
                    CardUi.drawCard(
                        4096,
                        null,
                        rememberedValue as () -> Unit,
                        actions,
                        composerValue,
                        wallpaper
                    )
                    composerValue.endReplaceableGroup()
                } else if (model is AdIdentity) {
                    composerValue.startReplaceableGroup(662812284)
                    p1.b_2.d(
                        et.l.e,
                        Modifier.fillMaxWidth(1.0f),
                        false,
                        composerValue,
                        48,
                        4
                    )
                    composerValue.endReplaceableGroup()
                } else {
                    composerValue.startReplaceableGroup(714126102)
                    composerValue.endReplaceableGroup()
                }

                return Unit
            }

            else -> {
                if (model is ModelState) {
                    composerValue.startReplaceableGroup(-1951988883)
                    val wallpaper = model.model
                    val changed = composerValue.changed(pagingState)
                    val changed2 = composerValue.changed(model)
                    val changed3 = composerValue.changedInstance(itemContent)
                    var rememberedValue = composerValue.rememberedValue()
                    if ((changed or changed2 or changed3) || rememberedValue === Composer.Empty) {
                        // This branch covers any caseIndex above 2 or below 0 and builds
                        // ScreenContent with 4.
                        rememberedValue = ScreenContent(
                            pagingState,
                            model,
                            itemContent,
                            4
                        )
                        composerValue.updateRememberedValue(rememberedValue)
                    }
                    // WallpaperPreviewCard draws ModelState items here; AdIdentity and other items
                    // are handled as in the cases above.
                    WallpaperPreviewCard(
                        4096,
                        null,
                        rememberedValue as () -> Unit,
                        actions,
                        composerValue,
                        wallpaper
                    )
                    composerValue.endReplaceableGroup()
                } else if (model is AdIdentity) {
                    composerValue.startReplaceableGroup(-1951367023)
                    p1.b_2.d(
                        et.l.e,
                        Modifier.fillMaxWidth(1.0f),
                        false,
                        composerValue,
                        48,
                        4
                    )
                    composerValue.endReplaceableGroup()
                } else {
                    composerValue.startReplaceableGroup(352703073)
                    composerValue.endReplaceableGroup()
                }

                return Unit
            }
        }
    }
}
