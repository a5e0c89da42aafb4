/*
 * Implements four composable content blocks behind one three-argument callable, chosen by kind.
 * Kind 0 shows a collection section with a header and a row, and kind 1 shows a bottom-sheet body
 * that animates on a content state. Kind 2 shows a wheel screen with a header, the wheel, optional
 * next-pick text and a start button, and any other kind shows a navigation title. The constructor
 * stores untyped slots, and invoke casts them for the chosen kind, taking the composer from p2 and
 * the change flags from p3. Kinds 0 and 2 open a reusable layout node, emit children into it and
 * close it with endNode. Every branch returns Done.INSTANCE.
 */
package app.ui3

import actions.ActionButton
import app.wallpaper.SwitchLambda
import appbar.BarTitles
import blocks.Arrangements
import blocks.ColumnPolicies
import blocks.Paddings
import blocks.Spacers
import blocks.VerticalScope
import callbacks.ItemClickLambda
import composable.LambdaHolders
import content.ContentState
import effects.EffectUtils
import functions.Invokable0
import functions.Invokable1
import functions.Invokable3
import graphics.BackgroundShapes
import layout.NodeSetters
import material.Texts
import app.menu.DynamicWallpapersCollection
import resources.Strings
import results.Done
import runtime.ComposeHelpers
import runtime.EmptyMarker
import runtime.MutableValue
import androidx.compose.runtime.Composer
import runtime.Values
import sheet.BottomSheetHost
import sheetui.SheetBody
import com.valentinilk.shimmer.Shimmer as EffectState
import support.ComposeSupport
import text.Weights
import textstyle.TextAlignment
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import topbar.BarAction
import transitions.TransitionLambda
import ui.Alignments
import app.functions.ModifierCompanion
import ui.UiModifier
import units.TextUnits
import wheel.WheelState
import wheelactions.SegmentClickLambda
import wheelui.WheelViews

/**
 * The four slots are typed only when they are used. Kind 0 reads a modifier, a callback, a
 * collection and an effect state, and kind 1 reads a value holder, a callback, a dismiss action
 * and a sheet host. Kind 2 and the last branch read a wheel state plus a callback or value
 * holders. A slot whose type does not match the chosen kind fails with ClassCastException inside
 * invoke.
 */
class ComposeBlock(
    @JvmField val primary: Any?,
    @JvmField val callback: Any?,
    @JvmField val secondary: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Invokable3 {

    /**
     * Builds a kind 1 block. Here secondary and callback arrive in the opposite order to the
     * primary constructor and are put back in place when delegating.
     */
    constructor(
        primary: MutableValue,
        secondary: Invokable0,
        callback: Invokable1,
        extra: BottomSheetHost,
    ) : this(primary, callback, secondary, extra, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0, 1 or 2 falls to the last branch, which builds the title bar.
        when (kind) {
            0 -> {
                val modifier = primary as UiModifier
                val callbackFn = callback as Invokable1
                val collection = secondary as DynamicWallpapersCollection
                val effectState = extra as EffectState
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The second argument is false only when bits 0x11 of the flags equal exactly 16.
                // For example, p3 = 16 gives false, while p3 = 17 or 0 gives true. Bit 0 is passed
                // separately as the first argument.
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    // The title is loaded once and reused, lowercased, as the format argument for
                    // both the header subtitle and the row description.
                    val stringResourceId = Strings.load(2131951926, composer)
                    // Emit the column node that holds the header and the row
                    val measurePolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                    val density = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val modifierResolved = com.facebook.appevents.g_2.t(modifier, composer)
                    val applier = NodeSetters.factory
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node is reused, and the setters below update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    ComposeHelpers.update(NodeSetters.setLocals, localMap, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Despite its name, density holds the int hash of the compound key. It is
                    // written to the node only on insertion or when it differs from the remembered
                    // slot value.
                    if (composer.inserting || composer.rememberedValue() != density) {
                        ComposeSupport.applyCompositeKeyHash(density, composer, density, setKeyHash)
                    }
                    // The modifier is set last. Everything emitted from here until endNode becomes
                    // a child of this column.
                    ComposeHelpers.update(NodeSetters.setModifier, modifierResolved, composer)
                    val base = ModifierCompanion.INSTANCE
                    val modifier1 = androidx.compose.foundation.layout.a_2.m(base, 16f, 0.0f, 2)
                    val args = arrayOfNulls<Any>(1)
                    args[0] = stringResourceId.lowercase()
                    val subtitle = Strings.loadFormatted(2131951657, args, composer)
                    // The header click lambda is cached in a slot. It is rebuilt only when
                    // callbackFn changes or the slot is empty, so an unchanged callback gives the
                    // same instance across recompositions.
                    val hasCallbackChanged = composer.changed(callbackFn)
                    var localClear1 = composer.rememberedValue()
                    if (hasCallbackChanged || localClear1 === EmptyMarker.EMPTY) {
                        localClear1 = SwitchLambda(callbackFn, 18)
                        composer.updateRememberedValue(localClear1)
                    }
                    WallpaperScreens.sectionHeader(
                        modifier1, stringResourceId, subtitle, localClear1 as Invokable0, composer, 6, 0
                    )
                    val list = collection.items
                    val args1 = arrayOfNulls<Any>(1)
                    args1[0] = stringResourceId.lowercase()
                    val description = Strings.loadFormatted(2131951657, args1, composer)
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                    // The three changed/remembered pairs use consecutive slots in this order.
                    // Reordering them, or skipping one conditionally, would hand the wrong cached
                    // value to a later read on recomposition.
                    val hasCallbackChanged1 = composer.changed(callbackFn)
                    var itemClick = composer.rememberedValue()
                    if (hasCallbackChanged1 || itemClick === EmptyMarker.EMPTY) {
                        itemClick = ItemClickLambda(callbackFn, 9)
                        composer.updateRememberedValue(itemClick)
                    }
                    val itemClickFn = itemClick as Invokable1
                    val hasCallbackChanged2 = composer.changed(callbackFn)
                    var localClear = composer.rememberedValue()
                    if (hasCallbackChanged2 || localClear === EmptyMarker.EMPTY) {
                        localClear = SwitchLambda(callbackFn, 19)
                        composer.updateRememberedValue(localClear)
                    }
                    // The row receives the collection items and the same formatted text as the
                    // header subtitle. It also gets its own remembered click and clear lambdas and
                    // the shared effect state.
                    CollectionRows.collectionRow(
                        list,
                        description,
                        itemClickFn,
                        localClear as Invokable0,
                        rowModifier,
                        effectState,
                        composer,
                        286720,
                    )
                    // Closes the node opened by startReusableNode. Without it the node tree would
                    // be left unbalanced for everything composed afterwards.
                    composer.endNode()
                } else {
                    // When skipping is allowed, the whole group is skipped and its previous output
                    // is kept.
                    composer.skipToGroupEnd()
                }
                return Done.INSTANCE
            }

            1 -> {
                val state = primary as MutableValue
                val onDismiss = secondary as Invokable0
                val callbackFn = callback as Invokable1
                val sheetState = extra as BottomSheetHost
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    // Reads the current ContentState from the holder each time this body runs and
                    // passes it as the target value to the call below.
                    val value = state.value as ContentState
                    val connection = com.facebook.appevents.j_2.E(composer)
                    // The sheet modifier chains a nested-scroll connection taken from the
                    // composer, a background in the theme's sheet colour and the default
                    // background shape.
                    val sheetModifier = androidx.compose.foundation.a_2.b(
                        com.facebook.appevents.j_2.H(
                            androidx.compose.ui.input.nestedscroll.a_2.a(ModifierCompanion.INSTANCE, connection, null),
                            com.facebook.appevents.j_2.F(composer),
                            true,
                        ),
                        (composer.consume(ThemeDefaults.localColors) as AppColors).sheetBackground(),
                        BackgroundShapes.DEFAULT,
                    )
                    // The transition lambda has no key. It is created on the first composition and
                    // reused for as long as this slot lives.
                    var transitionSpec = composer.rememberedValue()
                    if (transitionSpec === EmptyMarker.EMPTY) {
                        transitionSpec = TransitionLambda(11)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // The sheet body lambda is remembered under a fixed key and captures the state
                    // holder, the dismiss action, the callback and the sheet host.
                    androidx.compose.animation.a_2.a(
                        value,
                        sheetModifier,
                        transitionSpec as Invokable1,
                        null,
                        null,
                        null,
                        LambdaHolders.remember(-813591812, SheetBody(state, onDismiss, callbackFn, sheetState), composer),
                        composer,
                        1573248,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Done.INSTANCE
            }

            2 -> {
                val state = primary as WheelState
                val callbackFn = callback as Invokable1
                val onClickState = secondary as MutableValue
                val sheetState = extra as MutableValue
                val padding = p1 as Paddings
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When bits 1 and 2 say nothing about padding, the composer is asked directly: 4
                // marks padding as changed and 2 as unchanged.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(padding)) 4 else 2
                }
                // Worked example: with p3 = 16 and padding unchanged, intValue becomes 18, and 18
                // and 0x13 is 18, so the second argument is false. If padding changed, intValue
                // becomes 20, masking gives 16 and the argument is true.
                if (composer.shouldExecute(intValue and 1, (intValue and 0x13) != 18)) {
                    val alignment = Alignments.centerHorizontally
                    val base = ModifierCompanion.INSTANCE
                    // The incoming Paddings are applied first, then the fixed values, and the
                    // final modifier is chained last.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.j(base, padding),
                        0.0f,
                        20f,
                        0.0f,
                        38f,
                        5,
                    )
                        .then(androidx.compose.foundation.layout.d_2.c)
                    // Emit the column node that holds the wheel screen
                    val measurePolicy = ColumnPolicies.create(Arrangements.top, alignment, composer, 48)
                    val density = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val modifierResolved = com.facebook.appevents.g_2.t(modifier, composer)
                    val applier = NodeSetters.factory
                    // Emits the node the same way as kind 0, but with horizontally centred
                    // alignment, so the same balance with endNode applies.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    ComposeHelpers.update(NodeSetters.setLocals, localMap, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != density) {
                        ComposeSupport.applyCompositeKeyHash(density, composer, density, setKeyHash)
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, modifierResolved, composer)
                    val buttons = state.header
                    // This 16f is reused for the header modifier and again for the next-pick text
                    // modifier.
                    val horizontal = 16f
                    WheelViews.header(
                        buttons,
                        48,
                        androidx.compose.foundation.layout.a_2.o(base, horizontal, 0.0f, horizontal, 40f, 2),
                        composer,
                    )
                    val segments = state.segments
                    // The wheel's effect state depends on the value in onClickState. The cast
                    // fails if that holder contains anything other than a Boolean.
                    val effectState = EffectUtils.applyState(
                        androidx.compose.foundation.layout.a_2.m(base, 29f, 0.0f, 2),
                        onClickState.value as Boolean,
                        0.0f,
                        null,
                        38,
                    )
                    // The segment click lambda is rebuilt only when callbackFn changes or the slot
                    // is still empty.
                    val hasCallbackChanged = composer.changed(callbackFn)
                    var segmentClick = composer.rememberedValue()
                    if (hasCallbackChanged || segmentClick === EmptyMarker.EMPTY) {
                        segmentClick = SegmentClickLambda(callbackFn, 6)
                        composer.updateRememberedValue(segmentClick)
                    }
                    WheelViews.wheel(segments, segmentClick as Invokable1, effectState, composer, 6, 0)
                    // The weighted spacer sits between the wheel and the optional text and the
                    // start button.
                    Spacers.spacer(VerticalScope.weight(base, 1.0f), composer)
                    // Each branch opens a replace group with its own key, even the empty one. This
                    // lets the composer tell the two shapes apart, and the single endReplaceGroup
                    // below closes whichever group was opened.
                    if (state.showNextPick) {
                        composer.startReplaceGroup(-1936117897)
                        // Despite its name, effectState1 holds the formatted next-pick text, with
                        // state.nextPickAt rendered through Values.format as the format argument.
                        val effectState1 = Strings.loadFormatted(
                            2131952428,
                            arrayOf<Any?>(Values.format(state.nextPickAt)),
                            composer,
                        )
                        val textColor = (composer.consume(ThemeDefaults.localColors) as AppColors).textColor()
                        val fontSize = TextUnits.sp(16)
                        val weight = Weights.standard
                        Texts.text(
                            effectState1,
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.k(base, horizontal),
                                1.0f,
                            ),
                            textColor,
                            fontSize,
                            null,
                            weight,
                            0L,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597488,
                            0,
                            261032,
                        )
                    } else {
                        composer.startReplaceGroup(-1942210854)
                    }
                    composer.endReplaceGroup()
                    // Animates on state.buttonState with the label WheelSpinStartButton. The
                    // button content is remembered under a fixed key and captures callbackFn and
                    // sheetState.
                    androidx.compose.animation.a_2.a(
                        state.buttonState,
                        null,
                        null,
                        null,
                        "WheelSpinStartButton",
                        null,
                        LambdaHolders.remember(
                            1290627397,
                            ActionButton(5, callbackFn, sheetState),
                            composer,
                        ),
                        composer,
                        1597440,
                        46,
                    )
                    // Closes the column node. The header, wheel, spacer, text and button above are
                    // its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Done.INSTANCE
            }

            else -> {
                val state = primary as WheelState
                val callbackFn = callback as MutableValue
                val onClickState = secondary as MutableValue
                val sheetState = extra as MutableValue
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    val icon = state.icon
                    // The bar action is rebuilt only when state changes or the slot is empty.
                    // callbackFn, onClickState and sheetState are captured at that moment and are
                    // not compared on later passes.
                    val changed = composer.changed(state)
                    var localClear1 = composer.rememberedValue()
                    if (changed || localClear1 === EmptyMarker.EMPTY) {
                        val block = BarAction(state, callbackFn, onClickState, sheetState, 5)
                        composer.updateRememberedValue(block)
                        localClear1 = block
                    }
                    BarTitles.navigationTitle(
                        icon,
                        localClear1 as Invokable0,
                        androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 16f, 0.0f, 2),
                        composer,
                        0x180,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Done.INSTANCE
            }
        }
    }
}
