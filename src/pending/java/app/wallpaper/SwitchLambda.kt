package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.actions.ProductClickLambda
import app.chest2.ChestComponents
import app.compose.screens.ScreenComponents
import app.download.ActionEvent
import app.effects.ModifierEffects
import app.gesture.GestureTracker
import app.grid.GridScope
import app.grid.PlaceholderRow
import app.nav.GroupActions
import app.screens.PaywallComposables
import app.setup.SetupState
import app.setup.SetupStep
import app.setup.ui.SetupScreens
import shop.ShopUiState
import app.store.Store
import app.tabs.TabClickLambda
import app.transform.TransformState
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.GroupType
import app.wallpaper9.ModelState
import app.wallpaper9.Wallpaper
import app.ui3.WallpaperScreens
import kotlin.math.cos
import kotlin.math.sin

// Several four-argument composable and gesture callbacks, selected by `$id`.
@Suppress("UNCHECKED_CAST")
class SwitchLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and every other value takes
     * the final case.
     */
    @JvmField
    val `$id`: Int

    @JvmField
    val `$scope`: Any?

    @JvmField
    val tag: Any?

    constructor(`$id`: Int, `$scope`: Function1<*, *>, tag: Any?) {
        // Both constructors set the same fields, but their arguments come in a different order.
        // Here `$scope` comes before tag and must be a Function1.
        this.`$id` = `$id`
        this.`$scope` = `$scope`
        this.tag = tag
    }

    constructor(`$id`: Int, tag: Any?, `$scope`: Any?) {
        this.`$id` = `$id`
        this.tag = tag
        this.`$scope` = `$scope`
    }

    /**
     * What p1 to p4 hold depends on `$id`, and some cases leave p1 unused. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (`$id`) {
            0 -> {
                val storeObj = tag as Store
                val onCatalogOpenClick = `$scope` as Function1<*, *>
                val tab = p2 as AdIdentityBase
                val composer = p3 as Composer
                if (tab is ModelState) {
                    // Each branch uses its own constant group key, so when the tab type changes,
                    // the old slots are replaced rather than reused. The empty group in the last
                    // branch keeps the start/end calls paired.
                    composer.startReplaceGroup(-1351259603)
                    val wallpaper: Wallpaper = tab.model
                    val invalid =
                        composer.changedInstance(storeObj) or composer.changedInstance(tab) or
                            composer.changed(onCatalogOpenClick)
                    // The click lambda is rebuilt only on first composition or when the store, the
                    // tab or the callback changes. Otherwise the remembered instance is reused.
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = WallpaperClickLambda(storeObj, tab, onCatalogOpenClick, 0)
                        composer.updateRememberedValue(clickAction)
                    }
                    WallpaperCards.wallpaperCard(wallpaper, clickAction as () -> Unit, null, composer, 0)
                    composer.endReplaceGroup()
                } else if (tab is AdIdentity) {
                    composer.startReplaceGroup(-1350741996)
                    ScreenComponents.loadingItem(
                        ActionEvent.placeholder,
                        androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                        false,
                        composer,
                        48,
                        4,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(510625499)
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                val groupType = tag as GroupType
                val groupActions = `$scope` as GroupActions
                val composer = p3 as Composer
                val defaultsDirty = p4 as Int
                // Flag test: the body runs unless the masked flags equal exactly 128. The low bit
                // is passed on as the force flag. When skipped, the previous output is kept.
                if (composer.shouldExecute((defaultsDirty and 0x81) != 128, defaultsDirty and 1)) {
                    WallpaperScreens.groupSection(groupType, null, groupActions, composer, 512)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val storeObj = tag as ShopUiState
                val onCatalogOpenClick = `$scope` as Function1<*, *>
                val gridItemsIndexed = p1 as GridScope
                val itemsIndexedIndex = p2 as Int
                val composer = p3 as Composer
                val bubbleCharSequence = p4 as Int
                // Compose change flags for the grid scope and the item index
                var dirty =
                    if ((bubbleCharSequence and 6) == 0) {
                        (if (composer.changed(gridItemsIndexed)) 4 else 2) or bubbleCharSequence
                    } else {
                        bubbleCharSequence
                    }
                if ((bubbleCharSequence and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(itemsIndexedIndex)) 32 else 16
                }
                // The item is skipped only when the masked flags equal 146 (0x80 + 16 + 2),
                // meaning the scope and index were reported unchanged. For example, dirty 0x92
                // skips and 0xA2 runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The grid index must be within products. An out-of-range index throws.
                    val billingProduct = storeObj.products[itemsIndexedIndex]
                    val itemCount = storeObj.isRewardedAdsLoaded
                    // Keyed on the product ordinal, not the product instance, so a different
                    // product with the same ordinal keeps the old lambda.
                    val needsInvalidation =
                        composer.changed(onCatalogOpenClick) or composer.changed(billingProduct.ordinal)
                    var productClick = composer.rememberedValue()
                    if (needsInvalidation || productClick === Composer.Empty) {
                        productClick = ProductClickLambda(13, onCatalogOpenClick, billingProduct)
                        composer.updateRememberedValue(productClick)
                    }
                    PaywallComposables.productCard(
                        itemCount,
                        billingProduct,
                        productClick as () -> Unit,
                        gridItemsIndexed.cell(Modifier),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val tracker = tag as GestureTracker
                val transformState = `$scope` as TransformState
                val centroid = p1 as Offset
                val pan = p2 as Offset
                val zoom = p3 as Float
                val rotationChange = p4 as Float
                val gestureState = tracker.state
                // The tracker is marked as transformed before the bounds check, even if the
                // centroid later falls outside the content and nothing moves.
                if (gestureState != null) {
                    gestureState.transformed = true
                }
                val boxSize = transformState.boxSize
                val rotation = transformState.rotation
                val scale = transformState.scale
                val centerX = transformState.position.x + boxSize.width / 2.0f
                val halfHeight = transformState.boxSize.height / 2.0f
                val centerY = transformState.position.y + halfHeight
                val dx = centroid.x - centerX
                val dy = centroid.y - centerY
                // Rotate the centroid back by the current rotation (degrees to radians) and undo the scale
                val angle = -rotation.floatValue * 0.017453292519943295
                val rotatedX = cos(angle) * dx - sin(angle) * dy
                val rotatedY = cos(angle) * dy + sin(angle) * dx
                val localX = rotatedX / scale.floatValue
                val localY = rotatedY / scale.floatValue
                val halfContentWidth = transformState.contentSize.width / 2.0f
                val halfContentHeight = transformState.contentSize.height / 2.0f
                // Only transform when the gesture centroid lies inside the content
                if (localX >= -halfContentWidth && localX <= halfContentWidth &&
                    localY >= -halfContentHeight && localY <= halfContentHeight
                ) {
                    // Captured before scale is updated because the pan ratio below needs both the
                    // old and the new value.
                    val oldScale = scale.floatValue
                    // Rotation applies only when enabled. Zoom and pan always apply.
                    if (transformState.rotationEnabled.value as Boolean) {
                        rotation.floatValue = rotation.floatValue + rotationChange
                    }
                    val minScale = transformState.minScale
                    val newScale = scale.floatValue * zoom
                    // The scale is floored at minScale and has no upper bound here. Example: 1.0 ×
                    // 0.5 with minScale 0.8 gives 0.8.
                    scale.floatValue = if (!(newScale < minScale)) newScale else minScale
                    // The pan is scaled by old/new scale. Example: scale going from 1 to 2 with a
                    // pan of (10, 0) moves by (5, 0).
                    val scaledPan = pan * (oldScale / scale.floatValue)
                    val newX = scaledPan.x + transformState.position.x
                    val newY = scaledPan.y + transformState.position.y
                    transformState.offset.value = Offset(newX, newY)
                }
            }

            4 -> {
                val onCatalogOpenClick = `$scope` as Function1<*, *>
                val setupState = tag as SetupState
                val setupStep = p2 as SetupStep
                val composer = p3 as Composer
                // Steps are chosen by ordinal 0–2. Any other ordinal closes its group and then
                // throws.
                when (setupStep.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(686020728)
                        SetupScreens.firstStepScreen(0, null, onCatalogOpenClick, composer)
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(686023615)
                        SetupScreens.secondStepScreen(setupState, onCatalogOpenClick, null, composer, 0)
                        composer.endReplaceGroup()
                    }

                    2 -> {
                        composer.startReplaceGroup(686026638)
                        SetupScreens.thirdStepScreen(0, null, onCatalogOpenClick, composer)
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(686018534)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val onCatalogOpenClick = `$scope` as Function1<*, *>
                val selectedTab = tag as MutableState<*>
                val isCatalogLoaded = p2 as Boolean
                val composer = p3 as Composer
                val modifier = Modifier
                if (isCatalogLoaded) {
                    composer.startReplaceGroup(533636665)
                    // The remembered action depends only on the callback. selectedTab is read
                    // again on every composition.
                    val changed = composer.changed(onCatalogOpenClick)
                    var arrowUpAction = composer.rememberedValue()
                    if (changed || arrowUpAction === Composer.Empty) {
                        arrowUpAction = TabClickLambda(onCatalogOpenClick, 27)
                        composer.updateRememberedValue(arrowUpAction)
                    }
                    ChestComponents.arrowUpButton(
                        0,
                        ModifierEffects.effect(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.e(
                                    androidx.compose.foundation.layout.a_2.m(modifier, 16.0f, 0.0f, 2),
                                    49.0f,
                                ),
                                1.0f,
                            ),
                            selectedTab.value as Boolean,
                            0.0f,
                            null,
                            38,
                        ),
                        arrowUpAction as () -> Unit,
                        composer,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(534233167)
                    PlaceholderRow.placeholder(androidx.compose.foundation.layout.d_2.e(modifier, 49.0f), composer, 6)
                    composer.endReplaceGroup()
                }
            }
        }
        // Every case returns Unit. Nothing the branches compute is returned.
        return Unit
    }
}
