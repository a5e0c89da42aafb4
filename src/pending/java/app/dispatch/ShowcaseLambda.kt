/*
 * Runs one of seven callbacks chosen by switchId, casting the captured object and the three
 * arguments to the types that branch expects. Branches 0, 3, 5 and the fallback read a
 * changed-flags int from p3, decide whether to run or skip their group, and emit UI through the
 * composer. Branches 1 and 2 apply a requested selection range to a text field and report whether
 * it was handled. Branch 4 measures a single child, and branch 6 builds an animated indicator
 * modifier. A captured object of the wrong type for the chosen branch fails with a
 * ClassCastException.
 */
package app.dispatch

import app.ads.BannerAdController
import app.ads3.HintStep
import app.ads3.PlacementLambda
import app.ads3.TextFieldState
import app.animation.AnimationSpecs
import app.animation.AnimationState
import app.animation.Easings
import app.chest3.ChestItemInfo
import app.compose.IconBox
import app.compose.TextLabel
import app.details.DetailsState
import app.editor.EditorAction
import app.fonts.FontWeights
import app.graphics.Colors
import app.graphics2.BoxMeasurePolicy
import app.graphics2.MeasurePolicyHolder
import app.layout.Arrangements
import app.layout.RowLayout
import app.loading.TabPosition
import app.res.IconResources
import spin.reward.SpinVariant
import app.strings.StringResources
import app.ui6.ComposeScreens
import app.units.TextUnits
import app.util2.CommonUtils
import app.util3.CursorState
import app.util4.AppUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer as ComposerAlias
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints

/**
 * The type captured must have depends on switchId, and any value outside 0 to 6 selects the
 * ChestItemInfo branch.
 */
class ShowcaseLambda(
    val captured: Any,
    val switchId: Int
) : Function3<Any, Any, Any, Any> {

    /**
     * Returns Unit for the composable branches, a Boolean for the selection branches, the layout
     * result for branch 4 and a Modifier for branch 6.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Empty base modifier shared by the row node in branch 3 and the full-width item in the
        // fallback branch.
        val modifier2 = ComposeModifier.Companion
        when (switchId) {
            0 -> {
                val target = captured as SequenceShowcaseTarget
                val targetRect = p1 as Rect
                var changedFlags = p3 as Int
                val composer: ComposerAlias = p2 as ComposerAlias

                // Bits 0x06 describe the Rect argument; when they arrive as 0 the composer is
                // asked, and 4 marks the Rect changed while 2 marks it unchanged. Example: flags
                // 0x10 with the same Rect become 0x12.
                if ((changedFlags and 0x06) == 0) {
                    changedFlags = changedFlags or if (composer.changed(targetRect)) 4 else 2
                }
                // The body can be skipped only when the masked flags equal 0x12, meaning the Rect
                // is known to be unchanged and bit 0x10 is set. In the example, 0x12 and 0x13
                // gives 0x12, so shouldExecute gets false.
                if (composer.shouldExecute((changedFlags and 0x13) != 0x12, changedFlags and 0x01)) {
                    // Only the Rect's change bits (0x0E) are forwarded to the step's content.
                    target.content.invoke(targetRect, composer, 0x00 or (changedFlags and 0x0E))
                } else {
                    // Even when skipping, the composer must be moved past this group so that later
                    // groups stay aligned.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val textFieldState = captured as TextFieldState
                val rawStart = p1 as Int
                val rawEnd = p2 as Int
                val observeChanges = p3 as Boolean

                // Offsets that are not relative to the original text are mapped back to it first
                val start = if (!observeChanges) textFieldState.offsetMapping.transformedToOriginal(rawStart) else rawStart
                val end = if (!observeChanges) textFieldState.offsetMapping.transformedToOriginal(rawEnd) else rawEnd
                // A disabled field rejects the request only after both offsets have been mapped.
                if (!(textFieldState.enabled)) return false
                val currentSelection = textFieldState.value.selection
                // The selection packs start into the high 32 bits and end into the low 32; for
                // example, 0x0000000300000007 gives start 3 and end 7.
                val currentStart = (currentSelection shr 32).toInt()
                val currentEnd = (currentSelection and 0xFFFFFFFFL).toInt()
                // Asking for the selection that is already there counts as not handled and changes
                // nothing.
                if (start == currentStart && end == currentEnd) return false
                // Bounds are checked on the smaller and larger offset, so a reversed range such as
                // (7, 3) passes exactly as (3, 7) would.
                val normalized = Math.min(start, end)
                val maxIndex = Math.max(start, end)
                if (normalized >= 0 && maxIndex <= textFieldState.value.annotatedText.text.length) {
                    // A collapsed cursor or an untransformed request hides the toolbar and
                    // handles, while a real range in visual offsets enters selection mode instead.
                    if (observeChanges || start == end) {
                        val manager = textFieldState.selectionManager
                        manager.setShowFloatingToolbar(false)
                        manager.setHandleState(BoxMeasurePolicy.None)
                    } else {
                        val manager = textFieldState.selectionManager
                        manager.enterSelectionMode(true)
                    }
                    // The new range reaches the field only through onValueChange, as a fresh value
                    // that keeps the existing text.
                    textFieldState.fieldState.onValueChange.invoke(
                        CursorState(textFieldState.value.annotatedText, AppUtils.textRange(start, end), null)
                    )
                    return true
                } else {
                    val manager = textFieldState.selectionManager
                    manager.setShowFloatingToolbar(false)
                    manager.setHandleState(BoxMeasurePolicy.None)
                    return false
                }
            }

            2 -> {
                val hintStep = captured as HintStep
                val rawStart = p1 as Int
                val rawEnd = p2 as Int
                val observeChanges = p3 as Boolean

                // The text chosen here, untransformed or visual, supplies the current selection
                // and the length limit for every check below.
                val resolvedText = if (observeChanges) hintStep.textState.state.text() else hintStep.textState.visualText()
                val resolvedSelection = resolvedText.selection
                if (!(hintStep.enabled)) return false
                val currentStart = (resolvedSelection shr 32).toInt()
                val currentEnd = (resolvedSelection and 0xFFFFFFFFL).toInt()
                val normalized = Math.min(rawStart, rawEnd)
                val maxIndex = Math.max(rawStart, rawEnd)
                // Unlike branch 1, the range is checked before the equality test, and an
                // out-of-range request returns without touching the toolbar.
                if (normalized < 0 || maxIndex > resolvedText.text.length) return false
                // An unchanged selection still counts as handled
                if (rawStart == currentStart && rawEnd == currentEnd) return true

                val selection = AppUtils.textRange(rawStart, rawEnd)
                // The toolbar has no actions for a cursor or an untransformed request, and
                // selection actions for a visual range.
                if (observeChanges || rawStart == rawEnd) {
                    hintStep.selectionState.updateToolbar(EditorAction.None)
                } else {
                    hintStep.selectionState.updateToolbar(EditorAction.Selection)
                }
                // The range is applied in the same offset space as the text it was validated
                // against.
                if (observeChanges) {
                    hintStep.textState.selectUntransformed(selection)
                } else {
                    hintStep.textState.selectVisual(selection)
                }
                return true
            }

            3 -> {
                val variant = captured as SpinVariant
                val composer: ComposerAlias = p2 as ComposerAlias
                val changedFlags = p3 as Int

                // Here the masked bits 0x11 are compared with 0x10, so the row is skipped only
                // when bit 0x10 is set and bit 0 is clear.
                if (composer.shouldExecute((changedFlags and 0x11) != 0x10, changedFlags and 0x01)) {
                    // Row node: children spaced by 9 and centered vertically
                    val measurePolicy = RowLayout.rowMeasurePolicy(
                        Arrangements.spacedBy(9), Alignment.CenterVertically, composer, 6
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier2)
                    // Opens the row's layout node: a new node is built while inserting, otherwise
                    // the existing one is reused. The updates below apply to whichever node is
                    // open, and endNode further down closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when the
                    // remembered value differs.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CommonUtils.updateCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val theme: Int? = variant.iconRes
                    val secondaryTheme: Int = variant.titleRes

                    // The two groups carry different keys, so switching between having an icon and
                    // not having one replaces this slot instead of reusing it.
                    if (theme == null) {
                        composer.startReplaceGroup(2021340563)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2021340564)
                        val iconValue = theme.toInt()
                        val icon = IconResources.painter(iconValue, 0, composer)
                        // The title string also serves as the icon's content description.
                        IconBox.icon(
                            icon, StringResources.stringResource(secondaryTheme, composer), null,
                            Colors.unspecified, composer, 3072, 4
                        )
                        composer.endReplaceGroup()
                    }
                    // The title is always shown as 14 sp text in the label weight, after the
                    // optional icon.
                    TextLabel.text(
                        StringResources.stringResource(secondaryTheme, composer), null, 0L, TextUnits.sp(14), null,
                        FontWeights.label, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262062
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val holder = captured as MeasurePolicyHolder
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                // The held size is packed as width (high 32 bits) and height (low 32 bits)
                val size = holder.size
                // Raises the minimum width and height to the held size, clamped into the incoming
                // limits. Example: a held size of 100 by 40 under width 0..80 and height 0..200
                // gives minWidth 80 and minHeight 40.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (size shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (size and 0xFFFFFFFFL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                // The layout takes exactly the child's measured size, and placement is handed to
                // PlacementLambda.
                return measureScope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 8))
            }

            5 -> {
                val state = captured as DetailsState
                val composer: ComposerAlias = p2 as ComposerAlias
                val changedFlags = p3 as Int

                if (composer.shouldExecute((changedFlags and 0x11) != 0x10, changedFlags and 0x01)) {
                    val details = state.details
                    // A null details value leaves an empty group in place of the section.
                    if (details != null) {
                        // Both paths open a group with its own key and share the single
                        // endReplaceGroup below, so the section's slots are dropped once details
                        // becomes null.
                        composer.startReplaceGroup(-1728027763)
                        ComposeScreens.detailsSection(details, null, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1729082352)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val tabPosition = captured as TabPosition
                val modifier = p1 as ComposeModifier
                val composer: ComposerAlias = p2 as ComposerAlias

                // This branch never checks changed flags and never skips, and p3 is unused.
                composer.startReplaceGroup(-2030359974)

                val targetWidth = tabPosition.width
                val targetX = tabPosition.left
                val easing = Easings.fastOutSlowIn

                // Width and left edge animate separately with the same 250 ms fast-out-slow-in
                // tween, so a tab change slides and resizes the indicator at the same time.
                val animatedWidth = AnimationState.animateDp(
                    targetWidth, AnimationSpecs.tween(250, 0, easing, 2), composer, 0x180, 0x08
                )
                val animatedX = AnimationState.animateDp(
                    targetX, AnimationSpecs.tween(250, 0, easing, 2), composer, 0x180, 0x08
                )

                // The order matters: the indicator first fills the width, is anchored to the
                // bottom start, and only then is shifted by the animated x and given the animated
                // width. Reading value here makes this composition follow both animations.
                val animatedModifier = modifier
                    .fillMaxWidth(1.0f)
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = animatedX.value)
                    .width(animatedWidth.value)

                composer.endReplaceGroup()
                return animatedModifier
            }

            else -> {
                // Reached for any switchId other than 0 to 6.
                val item = captured as ChestItemInfo
                val receiver = p1 as Int
                val composer: ComposerAlias = p2 as ComposerAlias
                var changedFlags = p3 as Int

                // Same change-flag handling as branch 0, applied to the icon resource id in p1.
                if ((changedFlags and 0x06) == 0) {
                    val flags = if (composer.changed(receiver)) 4 else 2
                    changedFlags = changedFlags or flags
                }
                // The early return gives the same skip behaviour as the else path of branch 0.
                if (!composer.shouldExecute((changedFlags and 0x13) != 0x12, changedFlags and 0x01)) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Only the resource id's change bits are passed on to the painter lookup.
                val icon = IconResources.painter(
                    receiver,
                    changedFlags and 0x0E,
                    composer
                )
                // The label is the name of the item's type, shown in a full-width item.
                val label = item.type.name
                BannerAdController.item(
                    icon, label,
                    modifier2.fillMaxWidth(1.0f),
                    null, null, 0.0f, null,
                    composer, 0x180, 0x78
                )
                return Unit
            }
        }
    }
}
