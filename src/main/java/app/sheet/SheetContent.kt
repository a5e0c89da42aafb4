/*
 * Renders the sheet's control surfaces through direct Compose runtime calls. CaptureBar and
 * SheetToolbar run on a g_2 receiver: CaptureBar nests ControlsPanel (which holds StatusRow and
 * two OptionToggle calls) and ActionFooter, SheetToolbar hosts ReorderableList, and ItemTile draws
 * a single SheetItem. Every method follows one protocol: it opens a restart group and folds the
 * caller's changed bits and its own comparisons into a dirty mask of 3-bit parameter slots. It
 * skips the body through shouldExecute when nothing changed, and caches callbacks with
 * rememberedValue/updateRememberedValue keyed on those bits. Layout nodes come from
 * startReusableNode…endNode pairs, and each dialog shares a visibility holder from y1.l.c with the
 * control that opens it.
 */
package app.sheet

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Density
import app.dispatch.g_2
import app.session.d1_2
import app.sheet.LayoutWeightElement
import androidx.compose.ui.Modifier
import app.ads.f2_2
import callbacks.EventCallback
import capture.CaptureDialogs
import composelambdas.IndexedLambda
import composelambdas.SendEvent
import composelambdas.StateLabel
import confirm.ConfirmHandler
import delay.DelayDialogs
import derive.StateValue
import dismiss.DismissHandler
import drawing.DrawingViews
import effects.ToolEffect
import hints.HintContents
import i2.k0_2
import i2.v_2
import app.layout2.g2_2
import app.layout2.r1_2
import app.layout2.w_2
import app.lazylist.b0_2
import labels.LabelContent
import listcontent.ItemsContent
import app.compose.j3_2
import app.compose.k3_2
import app.compose.l0_2
import model.DrawTool
import model.DrawingContent
import model.EditableImage
import model.EraseTool
import model.SelectTool
import model.SheetItem
import model.SheetState
import model.StaticImage
import model.TextTool
import naming.NameDialogs
import androidx.compose.runtime.Composer
import p1.y_2
import p1.z0_2
import recompose.ListRestart
import rows.StatusRowRestart
import scrolling.ScrollEffect
import app.theme4.AppColors
import theme.ThemeLocals
import toggles.FooterRestart
import toggles.StateToggle
import app.loading.s_2

/**
 * Holds no instance state; every member lives in the companion, so the functions are called
 * statically and share the values assigned in the companion's init.
 */
abstract class SheetContent {
    companion object {
        @JvmField
        val defaultIcon: x1.d_2

        /**
         * Passed as the content argument of the first OptionToggle in ControlsPanel;
         * secondOptionIcon goes to the second one.
         */
        @JvmField
        val firstOptionIcon: x1.d_2

        @JvmField
        val secondOptionIcon: x1.d_2

        /**
         * Shown by the confirm call in SheetToolbar; menuIcon is used by the menu call right after
         * it.
         */
        @JvmField
        val confirmIcon: x1.d_2

        @JvmField
        val menuIcon: x1.d_2

        /**
         * Runs once when the companion is initialized, so every field is set before any function
         * here reads it; each value is built from an integer, a lambda object and false.
         */
        init {
            defaultIcon = x1.d_2(1928892392, IndexedLambda(19), false)
            firstOptionIcon = x1.d_2(123284126, IndexedLambda(20), false)
            secondOptionIcon = x1.d_2(1935603783, IndexedLambda(21), false)
            x1.d_2(-394113988, LabelContent(11), false)
            confirmIcon = x1.d_2(-246704064, IndexedLambda(22), false)
            menuIcon = x1.d_2(988297513, IndexedLambda(23), false)
            x1.d_2(-708542148, LabelContent(12), false)
        }

        /**
         * Draws a row for visualState made of StatusRow, the first OptionToggle, an s_2.f call
         * whose content is DelayButtonContent and whose click is a StateToggle over dialogVisible,
         * and the second OptionToggle. All of them are disabled once isTerminal is true, and
         * intents leave through onIntent, directly via SendEvent or via the DelayPickerDialog
         * handlers.
         */
        @JvmStatic
        fun ControlsPanel(
            scope: g_2,
            visualState: SheetState,
            isTerminal: Boolean,
            onIntent: hp.c_2<*, *>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the end; everything between,
            // including the skip branch, must stay balanced.
            composer.startRestartGroup(-217701031)
            // Slot 0 (mask 0xe) is scope: when the caller left it uncertain (bits 2 and 4 clear)
            // it is compared here, by equality if bit 8 is clear and by identity if set, giving 4
            // for different or 2 for same; otherwise the caller's bits are kept.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) or changed
            } else {
                changed
            }
            // Each further parameter gets the next 3-bit slot: visualState 16/32, isTerminal
            // 128/256, onIntent 1024/2048, modifier 8192/16384, the lower value meaning unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(visualState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isTerminal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onIntent)) 2048 else 1024)
            }
            // The skip test masks 0x2493, the unchanged bit of each slot plus bit 0, and equals
            // 9362 (2+16+128+1024+8192) only when all five inputs are unchanged and bit 0 is
            // clear. Example: a new visualState puts 32 instead of 16 in slot 1, the masked value
            // falls to 9346 and the body runs.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // Skips the body when no input changed since the last composition.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // An empty key array goes to y1.l.c, so the dialog holder is not tied to any
                // parameter.
                val noInputs = arrayOfNulls<Any>(0)
                // The SaveableStateInit(1) initializer is stored only on first composition, when
                // the slot still holds the empty marker; with no key it is never replaced.
                var dialogInit = composer.rememberedValue()
                val empty = p1.m.a
                if (dialogInit === empty) {
                    dialogInit = SaveableStateInit(1)
                    composer.updateRememberedValue(dialogInit)
                }
                // dialogVisible is shared: DelayPickerDialog reads its value, ConfirmHandler and
                // DismissHandler capture it, and the delay click's StateToggle receives it.
                val dialogVisible = y1.l.c(noInputs, dialogInit as hp.a_2<*>, composer, 48) as z0_2
                // True only when slot 1 holds 32, meaning visualState was reported different, so a
                // StateValue for the new state is built; an equal state keeps the old one.
                val stateChanged = (dirty and 0x70) == 32
                var derivedInit = composer.rememberedValue()
                if (stateChanged || derivedInit === empty) {
                    derivedInit = StateValue(visualState, 18)
                    composer.updateRememberedValue(derivedInit)
                }
                // derivedState comes from z00.h_2.a over the remembered StateValue; it is captured
                // by ConfirmHandler and DismissHandler and is part of their rebuild keys.
                val derivedState = z00.h_2.a(derivedInit as hp.a_2<*>, composer)
                val dialogShown = dialogVisible.value as Boolean
                // delayMillis is read on every run of the body and passed straight to the dialog.
                val delay = visualState.delayMillis
                // Bits 0x1c00 are onIntent's slot; 2048 means the caller passed a different
                // instance, which rebuilds EventForwarder, ConfirmHandler, DismissHandler and both
                // SendEvent clicks so none keeps the previous onIntent.
                val onIntentBits = dirty and 0x1c00
                val onIntentChanged = onIntentBits == 2048
                var valueCallback = composer.rememberedValue()
                if (onIntentChanged || valueCallback === empty) {
                    valueCallback = EventForwarder(onIntent, 0)
                    composer.updateRememberedValue(valueCallback)
                }
                val onValueChange = valueCallback as hp.c_2<*, *>
                // ConfirmHandler captures onIntent, derivedState and dialogVisible, so a change in
                // any of the three rebuilds it; DismissHandler below is guarded by the same keys.
                val confirmChanged = (onIntentBits == 2048) or composer.changed(derivedState) or composer.changed(dialogVisible)
                var confirmCallback = composer.rememberedValue()
                if (confirmChanged || confirmCallback === empty) {
                    confirmCallback = ConfirmHandler(1, onIntent, derivedState, dialogVisible)
                    composer.updateRememberedValue(confirmCallback)
                }
                val onConfirm = confirmCallback as hp.c_2<*, *>
                val dismissChanged = (onIntentBits == 2048) or composer.changed(derivedState) or composer.changed(dialogVisible)
                var dismissCallback = composer.rememberedValue()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = DismissHandler(5, onIntent, derivedState, dialogVisible)
                    composer.updateRememberedValue(dismissCallback)
                }
                // The dialog is emitted before the row node is opened, so it is not a child of the
                // row; changed 0 reports no slot as known.
                DelayDialogs.DelayPickerDialog(dialogShown, delay, onValueChange, onConfirm, dismissCallback as hp.a_2<*>, composer, 0)
                val spacing = 4f
                // The same 4f spacing is used for the gap between children and for the padding on
                // the row's modifier.
                val arrangement = j0.k_2.g(spacing)
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    com.facebook.appevents.j_2.H(modifier, com.facebook.appevents.j_2.F(composer), false),
                    spacing
                )
                // rowPolicy pairs the 4f arrangement with b2.d_2.k; it, the composition locals and
                // the materialized modifier are written into the node, in that order, after the
                // node is created or reused.
                val rowPolicy = r1_2.a(arrangement, b2.d_2.k, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(rowModifier, composer)
                val constructor = a3.l.b
                // Pairs with the endNode after the second OptionToggle; everything emitted between
                // becomes this node's children, and createNode runs only while inserting, useNode
                // otherwise.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, rowPolicy, composer)
                y_2.y(a3.l.f, locals, composer)
                val setHash = a3.l.j
                // The compound key hash is written only for a new node or when the stored value
                // differs from keyHash, so an unchanged hash costs no write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m5.a_2.z(keyHash, composer, keyHash, setHash)
                }
                y_2.y(a3.l.d, materialized, composer)
                // One flag gates StatusRow, both toggles and the delay call; isTerminal = true
                // gives enabled = false for all four.
                val enabled = !isTerminal
                val hintTarget = c10.b_2()
                val hintStyle = b10.n_2.a
                val hintShape = b10.e_2.a
                val hintAlign = b10.a_2.c
                val toolsHint = HintContents.toolsHint
                // (dirty shr 3) and 0xe moves visualState's slot (0x70) into StatusRow's first
                // slot so it reuses this comparison; the other two slots stay 0 and StatusRow
                // compares them itself.
                StatusRow(
                    visualState,
                    enabled,
                    scope.a(2, hintStyle, hintShape, hintTarget, hintAlign, toolsHint),
                    composer,
                    (dirty shr 3) and 0xe
                )
                // The first option uses hint index 3; ControlsPanel uses indices 2, 3 and 4 on
                // scope, and SheetToolbar uses 1 and 0 on its receiver.
                val firstOption = visualState.firstOption
                val firstOptionModifier = scope.a(3, hintStyle, hintShape, c10.b_2(), hintAlign, HintContents.firstOptionHint)
                // SendEvent captures onIntent with 29 here and 28 for the second toggle; each is
                // rebuilt only when onIntent's slot reports 2048.
                var firstClick = composer.rememberedValue()
                if (onIntentChanged || firstClick === empty) {
                    firstClick = SendEvent(onIntent, 29)
                    composer.updateRememberedValue(firstClick)
                }
                // 24576 (0x6000) sets both bits of the fifth slot, the content icon, which
                // OptionToggle never compares itself; defaults 0 means the modifier argument is
                // used as given.
                OptionToggle(firstOptionModifier, firstOption, enabled, firstClick as hp.a_2<*>, firstOptionIcon, composer, 24576, 0)
                val delayTarget = c10.b_2()
                val delayHint = HintContents.delayHint
                // The delay control passes b10.b_2.a where the other hint calls pass b10.e_2.a,
                // with hint index 4.
                val delayModifier = scope.a(4, hintStyle, b10.b_2.a, delayTarget, hintAlign, delayHint)
                // The delay click depends only on dialogVisible, so it is rebuilt only when that
                // holder changes.
                val dialogChanged = composer.changed(dialogVisible)
                var delayClick = composer.rememberedValue()
                if (dialogChanged || delayClick === empty) {
                    delayClick = StateToggle(dialogVisible, 5)
                    composer.updateRememberedValue(delayClick)
                }
                // The content lambda is DelayButtonContent(visualState, isTerminal, 0) wrapped by
                // x1.k_2.c; 196608 (0x30000) sets both bits of the sixth slot, the content
                // argument.
                s_2.f(
                    delayModifier,
                    enabled,
                    0L,
                    0L,
                    delayClick as hp.a_2<*>,
                    x1.k_2.c(1867513217, DelayButtonContent(visualState, isTerminal, 0), composer),
                    composer,
                    196608,
                    12
                )
                val secondOption = visualState.secondOption
                var secondClick = composer.rememberedValue()
                if (onIntentChanged || secondClick === empty) {
                    secondClick = SendEvent(onIntent, 28)
                    composer.updateRememberedValue(secondClick)
                }
                // null modifier with defaults 1 makes OptionToggle use b2.r_2.b and force the
                // modifier slot to 6, so no comparison happens for it.
                OptionToggle(null, secondOption, enabled, secondClick as hp.a_2<*>, secondOptionIcon, composer, 24576, 1)
                // Closes the row node opened before StatusRow; the dialog above stays outside it.
                composer.endNode()
            } else {
                // Skipping keeps the previous subtree, including the remembered callbacks and the
                // row node.
                composer.skipToGroupEnd()
            }
            // Runs in both branches; when a scope comes back, ControlsPanelRestart captures the
            // original arguments and the caller's changed bits rather than dirty, so a rerun
            // repeats the comparisons.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ControlsPanelRestart(scope, visualState, isTerminal, onIntent, modifier, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Lays out a row holding ControlsPanel, a j3_2.g call and ActionFooter, plus CaptureDialog
         * whose holder the footer's click also receives. The g_2 receiver is forwarded to
         * ControlsPanel as its scope, and modifier may be omitted through defaults.
         */
        @JvmStatic
        fun g_2.CaptureBar(
            state: SheetState,
            captureController: dn.b_2,
            onEvent: hp.c_2<*, *>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // terminal is read once at entry and drives the c4.s_2.b branch and the footer's
            // enabled flag; ControlsPanel receives a second read of state.isTerminal.
            val terminal = state.isTerminal
            composer.startRestartGroup(314009920)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(this) else composer.changedInstance(this)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // captureController is compared by equality unless the caller set bit 0x200 in its
                // slot, and then by identity.
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composer.changed(captureController) else composer.changedInstance(captureController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
            }
            // Bit 8 of defaults marks modifier as omitted: its slot is forced to 0x6000 so it is
            // never compared, and inside the body current becomes b2.r_2.b. Example: defaults = 8
            // with modifier = null yields current = b2.r_2.b.
            val modifierDefault = defaults and 8
            var current = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // Same skip test as ControlsPanel: 9362 is the sum of the unchanged bits of all five
            // slots.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val companion = b2.r_2.b
                if (modifierDefault != 0) {
                    current = companion
                }
                // Both branches open a replace group with different keys and share one
                // endReplaceGroup, so flipping terminal swaps the group instead of misaligning
                // later slots; only the terminal branch calls c4.s_2.b.
                if (terminal) {
                    composer.startReplaceGroup(230977405)
                    c4.s_2.b(null, 0L, null, composer, 24576)
                } else {
                    composer.startReplaceGroup(227825666)
                }
                composer.endReplaceGroup()
                val noInputs = arrayOfNulls<Any>(0)
                var dialogInit = composer.rememberedValue()
                val empty = p1.m.a
                if (dialogInit === empty) {
                    // SaveableStateInit gets 0 here, 1 in ControlsPanel and 2 in SheetToolbar, so
                    // each dialog holder has its own initializer.
                    dialogInit = SaveableStateInit(0)
                    composer.updateRememberedValue(dialogInit)
                }
                val dialogVisible = y1.l.c(noInputs, dialogInit as hp.a_2<*>, composer, 48) as z0_2
                val dialogShown = dialogVisible.value as Boolean
                // The dismiss callback here and the footer's open callback both capture
                // dialogVisible, via StateToggle 3 and 4, and each is rebuilt only if that holder
                // changes.
                val dialogChanged = composer.changed(dialogVisible)
                var dismissCallback = composer.rememberedValue()
                if (dialogChanged || dismissCallback === empty) {
                    dismissCallback = StateToggle(dialogVisible, 3)
                    composer.updateRememberedValue(dismissCallback)
                }
                val onDismiss = dismissCallback as hp.a_2<*>
                // shifted moves each slot down one position: captureController's 0x380 becomes
                // 0x70 and onEvent's 0x1c00 becomes 0x380, their positions in CaptureDialog's
                // argument list; 0x40 is the slot-1 form of the 0x200 flag read above.
                val shifted = dirty shr 3
                CaptureDialogs.CaptureDialog(
                    dialogShown,
                    captureController,
                    onEvent,
                    onDismiss,
                    composer,
                    0x40 or (shifted and 0x70) or (shifted and 0x380)
                )
                // The row uses a 3f gap and b2.d_2.l alignment; its modifier is current passed
                // through com.facebook.appevents.o_2.t with r0.f_2.a, then
                // androidx.compose.foundation.a_2.b with v_2.b(0.5f, v_2.b) and k0_2.a.
                val arrangement = j0.k_2.g(3f)
                val verticalCenter = b2.d_2.l
                val rowModifier = androidx.compose.foundation.a_2.b(
                    com.facebook.appevents.o_2.t(current, r0.f_2.a),
                    v_2.b(0.5f, v_2.b),
                    k0_2.a
                )
                val rowPolicy = r1_2.a(arrangement, verticalCenter, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(rowModifier, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, rowPolicy, composer)
                y_2.y(a3.l.f, locals, composer)
                val setHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m5.a_2.z(keyHash, composer, keyHash, setHash)
                }
                y_2.y(a3.l.d, materialized, composer)
                val panelTerminal = state.isTerminal
                if (!(1.0f > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero")
                }
                // ControlsPanel receives LayoutWeightElement(1.0f, false) instead of current.
                // Slots 0, 1 and 3 are forwarded unchanged because scope, state and onEvent sit at
                // the same positions, and OR-ing 8 asks for an identity comparison of scope if
                // ControlsPanel has to compare it.
                ControlsPanel(
                    this,
                    state,
                    panelTerminal,
                    onEvent,
                    LayoutWeightElement(1.0f, false),
                    composer,
                    (dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x1c00)
                )
                j3_2.g(0.0f, 390, v_2.b(0.1f, v_2.d), androidx.compose.foundation.layout.d_2.e(companion, 40f), composer)
                // Uses the value read at entry, the same one that chose the c4.s_2.b branch.
                val footerEnabled = !terminal
                val openChanged = composer.changed(dialogVisible)
                var openCallback = composer.rememberedValue()
                if (openChanged || openCallback === empty) {
                    openCallback = StateToggle(dialogVisible, 4)
                    composer.updateRememberedValue(openCallback)
                }
                // (shifted and 0xe) puts state's slot into ActionFooter's first slot; 0xc00 sets
                // both bits of its modifier slot, so the 4f-padded modifier is not compared there.
                ActionFooter(
                    state,
                    footerEnabled,
                    openCallback as hp.a_2<*>,
                    androidx.compose.foundation.layout.a_2.k(companion, 4f),
                    composer,
                    (shifted and 0xe) or 0xc00
                )
                // Closes the row node; CaptureDialog was emitted before it and is not a child.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // CaptureBarRestart receives current, which is b2.r_2.b after a default run,
                // together with the original defaults, so the omitted-modifier handling is
                // repeated on rerun.
                restartScope.updateScope(CaptureBarRestart(this, state, captureController, onEvent, current, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Shows, inside a Box, the control for the tool held in selectedTool, for the first item
         * whose status is selected. The tool holder is initialized from that item and state, and a
         * ToolEffect over both is handed to y_2.f with the item list.
         */
        @JvmStatic
        fun StatusRow(
            state: SheetState,
            enabled: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-359742500)
            // Three slots here: state 2/4, enabled 16/32, modifier 128/256; each is compared only
            // when the caller left it uncertain.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // Mask 0x93 checks the unchanged bits of the three slots plus bit 0; 146 = 2+16+128.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The first match wins; with no selected item, selected is null, which still
                // yields a tool holder but disables the tool controls.
                val selected = state.items.firstOrNull { it.status.isSelected() }
                val noInputs = arrayOfNulls<Any>(0)
                // The initializer is rebuilt when state's slot is 4 (different) or the selected
                // item changed, since a10.b_2 with 15 captures both.
                val toolInitChanged = ((dirty and 0xe) == 4) or composer.changed(selected)
                var toolInit = composer.rememberedValue()
                val empty = p1.m.a
                if (toolInitChanged || toolInit === empty) {
                    toolInit = a10.b_2(15, selected, state)
                    composer.updateRememberedValue(toolInit)
                }
                // As with the dialog holders, y1.l.c gets no keys; the remembered initializer is
                // what follows the selection.
                val selectedTool = y1.l.c(noInputs, toolInit as hp.a_2<*>, composer, 0) as z0_2
                // Tool buttons only act on an editable image while the panel is enabled.
                val toolsEnabled = selected != null && selected.content is EditableImage && enabled
                // Example: an enabled panel whose selected item holds a StaticImage still gets
                // toolsEnabled = false.
                val items = state.items
                // ToolEffect captures selected and selectedTool, so it is rebuilt when either
                // changes.
                val effectChanged = composer.changed(selected) or composer.changed(selectedTool)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = ToolEffect(selected, selectedTool, null, 15)
                    composer.updateRememberedValue(effect)
                }
                y_2.f(effect as hp.e_2<*, *, *>, items, composer)
                val boxPolicy = j0.o_2.d(b2.d_2.b, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, boxPolicy, composer)
                y_2.y(a3.l.f, locals, composer)
                val setHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m5.a_2.z(keyHash, composer, keyHash, setHash)
                }
                y_2.y(a3.l.d, materialized, composer)
                // The four tool values each get their own replace group; ToolClick and ToolIcon
                // take index 0 to 3 in the order SelectTool, DrawTool, TextTool, EraseTool.
                val tool = selectedTool.value
                if (tool == SelectTool) {
                    composer.startReplaceGroup(-190878652)
                    // Each branch rebuilds its ToolClick only when selected or selectedTool
                    // changes, since the handler captures both.
                    val clickChanged = composer.changed(selected) or composer.changed(selectedTool)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ToolClick(selected, selectedTool, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // toolsEnabled goes both to the enabled argument and to ToolIcon, so the
                    // content sees the same flag as the click.
                    s_2.f(
                        null, toolsEnabled, 0L, 0L, onClick as hp.a_2<*>,
                        x1.k_2.c(1766781646, ToolIcon(toolsEnabled, 0), composer), composer, 196608, 13
                    )
                    composer.endReplaceGroup()
                } else if (tool == DrawTool) {
                    composer.startReplaceGroup(-190079813)
                    val clickChanged = composer.changed(selected) or composer.changed(selectedTool)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ToolClick(selected, selectedTool, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    s_2.f(
                        null, toolsEnabled, 0L, 0L, onClick as hp.a_2<*>,
                        x1.k_2.c(-873075593, ToolIcon(toolsEnabled, 1), composer), composer, 196608, 13
                    )
                    composer.endReplaceGroup()
                } else if (tool == TextTool) {
                    composer.startReplaceGroup(-189151053)
                    val clickChanged = composer.changed(selected) or composer.changed(selectedTool)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ToolClick(selected, selectedTool, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    s_2.f(
                        null, toolsEnabled, 0L, 0L, onClick as hp.a_2<*>,
                        x1.k_2.c(-1288402410, ToolIcon(toolsEnabled, 2), composer), composer, 196608, 13
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any other value closes an empty group so the group stack stays balanced,
                    // then throws NoWhenBranchMatchedException.
                    if (tool != EraseTool) {
                        composer.startReplaceGroup(2072053744)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-188208622)
                    val clickChanged = composer.changed(selected) or composer.changed(selectedTool)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ToolClick(selected, selectedTool, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    s_2.f(
                        null, toolsEnabled, 0L, 0L, onClick as hp.a_2<*>,
                        x1.k_2.c(-1703729227, ToolIcon(toolsEnabled, 3), composer), composer, 196608, 13
                    )
                    composer.endReplaceGroup()
                }
                // Closes the Box node; every branch closes its own replace group before reaching
                // this point.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // StatusRowRestart captures the arguments and the caller's changed bits, so a
                // rerun compares again.
                restartScope.updateScope(StatusRowRestart(state, enabled, modifier, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Forwards its arguments to s_2.f with StateLabel(state, 6) as content and keeps no
         * remembered values of its own.
         */
        @JvmStatic
        fun ActionFooter(
            state: SheetState,
            enabled: Boolean,
            onClick: hp.a_2<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-927417281)
            // Slots are state 2/4, enabled 16/32, onClick 128/256 (by identity) and modifier
            // 1024/2048.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // 0x493 checks the unchanged bits of four slots plus bit 0; 1170 = 2+16+128+1024.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The changed bits are re-slotted for s_2.f: modifier's 0x1c00 shr 9 goes to 0xe,
                // enabled stays at 0x70, onClick's 0x380 shl 6 goes to 0xe000, and 0x30000 sets
                // both bits of the content slot. Example: modifier reported different (2048)
                // becomes 4 in slot 0.
                s_2.f(
                    modifier,
                    enabled,
                    0L,
                    0L,
                    onClick,
                    x1.k_2.c(600408243, StateLabel(state, 6), composer),
                    composer,
                    ((dirty shr 9) and 0xe) or 0x30000 or (dirty and 0x70) or ((dirty shl 6) and 0xe000),
                    12
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // FooterRestart captures the arguments with selector 1 and the caller's changed
                // bits.
                restartScope.updateScope(FooterRestart(state, enabled, onClick, modifier, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Builds the state a reorderable item list needs: a MoveHandler over items and onReorder,
         * a ws.k0_2 scroller, and a ws.b0_2 built from listState. ItemsContent, holding that
         * state, is then handed to nr.g_2.b.
         */
        @JvmStatic
        fun ReorderableList(
            items: List<*>,
            onItemEvent: hp.c_2<*, *>,
            onReorder: hp.c_2<*, *>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(624949997)
            // Unlike most methods here, every parameter is compared on each call; the caller's
            // bits are only ORed in, and items, onItemEvent and onReorder are compared by
            // identity.
            val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or (if (composer.changedInstance(onItemEvent)) 32 else 16) or
                (if (composer.changedInstance(onReorder)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // haptics is read from f2_2.l and is a rebuild key for both MoveHandler and
                // ItemsContent.
                val haptics = composer.consume(f2_2.l) as q2.a_2
                val listState = b0_2.a(composer)
                // onReorder's slot is 0x380, where 256 means a new instance; items is compared by
                // identity, so a new list object rebuilds MoveHandler even if its contents are
                // equal.
                val moveChanged = composer.changedInstance(haptics) or composer.changedInstance(items) or ((dirty and 0x380) == 256)
                var onMove = composer.rememberedValue()
                val empty = p1.m.a
                if (moveChanged || onMove === empty) {
                    onMove = MoveHandler(haptics, items, onReorder, null)
                    composer.updateRememberedValue(onMove)
                }
                // Opens the outer replace group that closes right after reorderState is read; the
                // groups opened inside it nest and close in reverse order.
                composer.startReplaceGroup(-645045624)
                val zero = 0f
                // All four padding values are zero, so startPx, endPx, topPx and bottomPx are each
                // converted from zero.
                val padding = j0.m1_2(zero, zero, zero, zero)
                val scrollThreshold = ws.m.a
                composer.startReplaceGroup(1347434050)
                val providerChanged = composer.changed(listState)
                var pixelProvider = composer.rememberedValue()
                // ws.y_2 wraps listState with 0 for the pixel amount and, further down, with 1 for
                // the orientation; each is rebuilt only when listState changes.
                if (providerChanged || pixelProvider === empty) {
                    pixelProvider = ws.y_2(listState, 0)
                    composer.updateRememberedValue(pixelProvider)
                }
                val pixelAmountProvider = pixelProvider as hp.a_2<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(996643712)
                var scrollScopeHolder = composer.rememberedValue()
                // The holder around the coroutine scope from y_2.m is created once, with no key,
                // and reused afterwards; animationScope gets a second holder made the same way.
                if (scrollScopeHolder === empty) {
                    val coroutineScope = y_2.m(composer)
                    val holder = p1.b0_2(coroutineScope)
                    composer.updateRememberedValue(holder)
                    scrollScopeHolder = holder
                }
                val scrollScope = (scrollScopeHolder as p1.b0_2).b
                val pixelState = y_2.x(pixelAmountProvider, composer)
                // 100L is both wrapped by y_2.x and used as a rebuild key for the scroller; being
                // constant, that key stays unchanged after first use, so only listState or
                // scrollScope changes rebuild it.
                val intervalState = y_2.x(100L, composer)
                composer.startReplaceGroup(1852585201)
                val scopeChanged = composer.changed(listState) or composer.changed(scrollScope)
                val scrollerChanged = composer.changed(100L) or scopeChanged
                var scrollerHolder = composer.rememberedValue()
                if (scrollerChanged || scrollerHolder === empty) {
                    val scrollAmount = d1_2(12, pixelState, intervalState)
                    scrollerHolder = ws.k0_2(listState, scrollScope, scrollAmount)
                    composer.updateRememberedValue(scrollerHolder)
                }
                val scroller = scrollerHolder as ws.k0_2
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val density = composer.consume(f2_2.h) as Density
                // Distances are converted with density.w0 before going to ws.b0_2.
                val thresholdPx = density.w0(scrollThreshold)
                var animationScopeHolder = composer.rememberedValue()
                if (animationScopeHolder === empty) {
                    val coroutineScope = y_2.m(composer)
                    val holder = p1.b0_2(coroutineScope)
                    composer.updateRememberedValue(holder)
                    animationScopeHolder = holder
                }
                val animationScope = (animationScopeHolder as p1.b0_2).b
                // reorderState receives onMoveState, the value y_2.x returns for onMove, and
                // onMove itself is not among its rebuild keys.
                val onMoveState = y_2.x(onMove, composer)
                val layoutDirection = composer.consume(f2_2.n) as LayoutDirection
                // Start and end padding are resolved against layoutDirection, which is also handed
                // to ws.b0_2.
                val startPx = density.w0(androidx.compose.foundation.layout.a_2.f(padding, layoutDirection))
                val endPx = density.w0(androidx.compose.foundation.layout.a_2.e(padding, layoutDirection))
                val topPx = density.w0(zero)
                val bottomPx = density.w0(zero)
                val paddingPx = ws.a_2(startPx, endPx, topPx, bottomPx)
                composer.startReplaceGroup(1347465600)
                val orientationChanged = composer.changed(listState)
                var orientationProvider = composer.rememberedValue()
                if (orientationChanged || orientationProvider === empty) {
                    orientationProvider = ws.y_2(listState, 1)
                    composer.updateRememberedValue(orientationProvider)
                }
                val orientationSource = orientationProvider as hp.a_2<*>
                composer.endReplaceGroup()
                val orientationState = y_2.o(orientationSource)
                val orientation = orientationState.value as Orientation
                composer.startReplaceGroup(1347468268)
                val ownersChanged = composer.changed(animationScope) or composer.changed(listState)
                // The reorder state is rebuilt when the threshold, animationScope, listState,
                // padding, scroller or orientation changes.
                val stateChanged = composer.changed(scrollThreshold) or ownersChanged or composer.changed(padding) or
                    composer.changed(scroller) or composer.changed(orientation)
                var reorderHolder = composer.rememberedValue()
                if (stateChanged || reorderHolder === empty) {
                    // Orientation has two values: Vertical (ordinal 0) selects ws.z_2.h and
                    // Horizontal (1) selects ws.z_2.i; any other ordinal throws.
                    val ordinal = (orientationState.value as Orientation).ordinal
                    val axis: ws.z_2
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        axis = ws.z_2.i
                    } else {
                        axis = ws.z_2.h
                    }
                    val listAdapter = r7.m(listState)
                    reorderHolder = ws.b0_2(listAdapter, animationScope, onMoveState, thresholdPx, paddingPx, scroller, layoutDirection, axis)
                    composer.updateRememberedValue(reorderHolder)
                }
                val reorderState = reorderHolder as ws.b0_2
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // y_2.f receives ScrollEffect together with items.size; the effect object is
                // rebuilt when listState or the items instance changes.
                val count: Int = items.size
                val effectChanged = composer.changed(listState) or composer.changedInstance(items)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = ScrollEffect(listState, items, null, 27)
                    composer.updateRememberedValue(effect)
                }
                y_2.f(effect as hp.e_2<*, *, *>, count, composer)
                // Children are spaced 4f apart using j0.i_2 with IndexedLambda(17).
                val arrangement = j0.i_2(4f, false, IndexedLambda(17))
                val contentPadding = androidx.compose.foundation.layout.a_2.a(1, 0.0f, 10)
                // ItemsContent captures items, reorderState, onItemEvent and haptics; onItemEvent
                // counts as changed when its slot is 32.
                val contentChanged = composer.changedInstance(items) or composer.changed(reorderState) or ((dirty and 0x70) == 32) or composer.changedInstance(haptics)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    val itemsContent = ItemsContent(items, reorderState, onItemEvent, haptics, 2)
                    composer.updateRememberedValue(itemsContent)
                    content = itemsContent
                }
                // (dirty shr 9) and 0xe moves modifier's slot to slot 0; 0x6d80 sets both bits of
                // slots 2, 3 and 4, the ones for contentPadding, true and arrangement.
                nr.g_2.b(
                    modifier, listState, contentPadding, true, arrangement, null, null, false, null,
                    content as hp.c_2<*, *>, composer, ((dirty shr 9) and 0xe) or 0x6d80, 480
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // ListRestart captures the arguments with selector 2 and the caller's changed
                // bits.
                restartScope.updateScope(ListRestart(items, onItemEvent, onReorder, modifier, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Draws one SheetItem in nested Boxes: the outer Box carries the selection and highlight
         * styling. The inner Box applies a graphics layer from ItemLayer, and the content is
         * either an image via yb.b_2.a or a DrawingView in a third Box.
         */
        @JvmStatic
        fun ItemTile(
            item: SheetItem,
            isSelected: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(729337785)
            // All three parameters are compared on every call.
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(isSelected)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val status = item.status
                val content = item.content
                // highlighted follows the item's own status while isSelected comes from the
                // caller: isSelected goes to s2.c_2.s, and highlighted picks 0.2f or 0.0f for
                // v_2.b over the theme's highlight colour.
                val highlighted = status.isSelected()
                val center = b2.d_2.f
                // Built inside out: s2.c_2.s on modifier, d_2.l with 50f, the background, then 5f
                // padding; isSelected's slot is passed as is and modifier's slot moves from 0x380
                // to slot 0 via shr 6.
                val tileModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.l(
                            s2.c_2.s(modifier, isSelected, 0.0f, composer, (dirty and 0x70) or ((dirty shr 6) and 0xe), 62),
                            50f
                        ),
                        v_2.b(if (highlighted) 0.2f else 0.0f, (composer.consume(ThemeLocals.colors) as AppColors).highlight()),
                        k0_2.a
                    ),
                    5f
                )
                val outerPolicy = j0.o_2.d(center, false)
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = com.facebook.appevents.g_2.t(tileModifier, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The node setters and constructor are kept in locals because the inner and
                // drawing Boxes reuse them.
                val setPolicy = a3.l.g
                y_2.y(setPolicy, outerPolicy, composer)
                val setLocals = a3.l.f
                y_2.y(setLocals, outerLocals, composer)
                val setHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    m5.a_2.z(outerHash, composer, outerHash, setHash)
                }
                val setModifier = a3.l.d
                y_2.y(setModifier, outerMaterialized, composer)
                // itemBits == 4 means item was reported different; both ItemLayer blocks, 0 and 1,
                // are rebuilt only then.
                val itemBits = dirty and 0xe
                val itemChanged = itemBits == 4
                var layerBlock = composer.rememberedValue()
                val empty = p1.m.a
                if (itemChanged || layerBlock === empty) {
                    layerBlock = ItemLayer(item, 0)
                    composer.updateRememberedValue(layerBlock)
                }
                val companion = b2.r_2.b
                val layered = androidx.compose.ui.graphics.a_2.a(companion, layerBlock as hp.c_2<*, *>)
                val topStart = b2.d_2.b
                val innerPolicy = j0.o_2.d(topStart, false)
                val innerHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = com.facebook.appevents.g_2.t(layered, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(setPolicy, innerPolicy, composer)
                y_2.y(setLocals, innerLocals, composer)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    m5.a_2.z(innerHash, composer, innerHash, setHash)
                }
                y_2.y(setModifier, innerMaterialized, composer)
                // EditableImage and StaticImage make the same yb.b_2.a call but sit in separate
                // replace groups, so switching between the two types replaces the previous image
                // group.
                val isEditable = content is EditableImage
                val fit = y2.j_2.b
                if (isEditable) {
                    composer.startReplaceGroup(-1149877138)
                    yb.b_2.a(helpers.m.O(item, composer), null, fit, composer, 1572912, 1980)
                    composer.endReplaceGroup()
                } else if (content is StaticImage) {
                    composer.startReplaceGroup(-1149597394)
                    yb.b_2.a(helpers.m.O(item, composer), null, fit, composer, 1572912, 1980)
                    composer.endReplaceGroup()
                } else {
                    // Content of none of the three types closes an empty group and throws
                    // NoWhenBranchMatchedException.
                    if (content !is DrawingContent) {
                        composer.startReplaceGroup(-1145472298)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-1149307482)
                    val drawingItemChanged = itemBits == 4
                    var drawingLayer = composer.rememberedValue()
                    if (drawingItemChanged || drawingLayer === empty) {
                        drawingLayer = ItemLayer(item, 1)
                        composer.updateRememberedValue(drawingLayer)
                    }
                    // The drawing gets its own Box whose modifier applies ItemLayer(item, 1) and
                    // then d_2.s.
                    val drawingModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.ui.graphics.a_2.a(companion, drawingLayer as hp.c_2<*, *>),
                        null,
                        1
                    )
                    val drawingPolicy = j0.o_2.d(topStart, false)
                    val drawingHash = composer.compoundKeyHash.hashCode()
                    val drawingLocals = composer.currentCompositionLocalMap
                    val drawingMaterialized = com.facebook.appevents.g_2.t(drawingModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y_2.y(setPolicy, drawingPolicy, composer)
                    y_2.y(setLocals, drawingLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != drawingHash) {
                        m5.a_2.z(drawingHash, composer, drawingHash, setHash)
                    }
                    y_2.y(setModifier, drawingMaterialized, composer)
                    DrawingViews.DrawingView(content, null, composer, 0, 2)
                    // Closes the drawing Box; the two endNode calls after the branch close the
                    // inner and then the outer Box.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // ItemTileRestart captures the arguments and the caller's changed bits.
                restartScope.updateScope(ItemTileRestart(item, isSelected, modifier, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Builds a column that holds the name dialog and, only when there are items, the
         * ReorderableList with the calls after it. The confirm and menu controls follow, and
         * events leave through onEvent.
         */
        @JvmStatic
        fun g_2.SheetToolbar(
            state: SheetState,
            onEvent: hp.c_2<*, *>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // items is read once at entry and drives the empty check; the list itself is given
            // state.items read again inside the branch.
            val items = state.items
            composer.startRestartGroup(-14665110)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(this) else composer.changedInstance(this)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
            }
            // Bit 4 of defaults marks modifier as omitted; its slot is forced to 0xc00 and current
            // becomes b2.r_2.b in the body.
            val modifierDefault = defaults and 4
            var current = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // Same four-slot test as ActionFooter: 1170 = 2+16+128+1024.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val companion = b2.r_2.b
                if (modifierDefault != 0) {
                    current = companion
                }
                val noInputs = arrayOfNulls<Any>(0)
                var dialogInit = composer.rememberedValue()
                val empty = p1.m.a
                if (dialogInit === empty) {
                    dialogInit = SaveableStateInit(2)
                    composer.updateRememberedValue(dialogInit)
                }
                val dialogVisible = y1.l.c(noInputs, dialogInit as hp.a_2<*>, composer, 48) as z0_2
                // First selected item or null; canConfirm below needs both a selection and its
                // canConfirm flag.
                val selected = items.firstOrNull { it.status.isSelected() }
                val dialogShown = dialogVisible.value as Boolean
                // onEvent's slot is 0x380, where 256 means a new instance; this rebuilds
                // NameConfirm, the a10.b_2 callback, both list callbacks and the confirm click so
                // none keeps the previous onEvent.
                val onEventBits = dirty and 0x380
                val confirmChanged = (onEventBits == 256) or composer.changed(dialogVisible)
                var confirmCallback = composer.rememberedValue()
                if (confirmChanged || confirmCallback === empty) {
                    confirmCallback = NameConfirm(onEvent, dialogVisible, 0)
                    composer.updateRememberedValue(confirmCallback)
                }
                val onConfirm = confirmCallback as hp.c_2<*, *>
                val secondaryChanged = (onEventBits == 256) or composer.changed(dialogVisible)
                var secondaryCallback = composer.rememberedValue()
                if (secondaryChanged || secondaryCallback === empty) {
                    secondaryCallback = a10.b_2(16, onEvent, dialogVisible)
                    composer.updateRememberedValue(secondaryCallback)
                }
                val onSecondary = secondaryCallback as hp.a_2<*>
                // The dismiss callback captures only dialogVisible, so onEvent changes don't
                // rebuild it.
                val dismissChanged = composer.changed(dialogVisible)
                var dismissCallback = composer.rememberedValue()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = StateToggle(dialogVisible, 6)
                    composer.updateRememberedValue(dismissCallback)
                }
                NameDialogs.NameInputDialog(dialogShown, onConfirm, onSecondary, dismissCallback as hp.a_2<*>, composer, 0)
                val centerHorizontally = b2.d_2.o
                val background = androidx.compose.foundation.a_2.b(
                    com.facebook.appevents.o_2.t(current, r0.f_2.a),
                    v_2.b(0.5f, v_2.b),
                    k0_2.a
                )
                val spacing = 4f
                val columnModifier = androidx.compose.foundation.layout.a_2.k(background, spacing)
                // Column with j0.k_2.c arrangement and b2.d_2.o alignment; its modifier repeats
                // CaptureBar's row chain (o_2.t with r0.f_2.a, the same background) and adds 4f
                // padding.
                val columnPolicy = w_2.a(j0.k_2.c, centerHorizontally, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(columnModifier, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, columnPolicy, composer)
                y_2.y(a3.l.f, locals, composer)
                val setHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m5.a_2.z(keyHash, composer, keyHash, setHash)
                }
                y_2.y(a3.l.d, materialized, composer)
                val noItems = items.isEmpty()
                val hintShape = b10.e_2.a
                val hintStyle = b10.m.a
                // The list and the calls after it exist only for a non-empty list, each branch in
                // its own replace group closed by the shared endReplaceGroup. Example: with no
                // items, nothing is emitted between the column start and the confirm control.
                if (!noItems) {
                    composer.startReplaceGroup(774344549)
                    val listItems = state.items
                    val heightLimited = androidx.compose.foundation.layout.d_2.g(companion, 0.0f, 200f, 1)
                    val hintTarget = c10.b_2()
                    val listHint = HintContents.listHint
                    // heightLimited applies d_2.g to the companion with 0.0f and 200f, then f0
                    // appends hint index 1 from the receiver.
                    val listModifier = heightLimited.f0(this.a(1, hintStyle, hintShape, hintTarget, b10.a_2.c, listHint))
                    val itemEventChanged = onEventBits == 256
                    var itemCallback = composer.rememberedValue()
                    if (itemEventChanged || itemCallback === empty) {
                        // EventCallback with 15 becomes ReorderableList's onItemEvent and with 16
                        // its onReorder.
                        itemCallback = EventCallback(onEvent, 15)
                        composer.updateRememberedValue(itemCallback)
                    }
                    val onItemEvent = itemCallback as hp.c_2<*, *>
                    val reorderChanged = onEventBits == 256
                    var reorderCallback = composer.rememberedValue()
                    if (reorderChanged || reorderCallback === empty) {
                        reorderCallback = EventCallback(onEvent, 16)
                        composer.updateRememberedValue(reorderCallback)
                    }
                    // changed 0 leaves every slot uncertain, though ReorderableList compares all
                    // parameters anyway.
                    ReorderableList(listItems, onItemEvent, reorderCallback as hp.c_2<*, *>, listModifier, composer, 0)
                    j3_2.a(androidx.compose.foundation.layout.d_2.p(companion, 50f), 0.0f, 0L, composer, 6, 6)
                    g2_2.a(androidx.compose.foundation.layout.d_2.l(companion, 8f), composer)
                } else {
                    composer.startReplaceGroup(770666926)
                }
                composer.endReplaceGroup()
                // Example: no selected item, or one with canConfirm = false, gives canConfirm =
                // false for the confirm control.
                val canConfirm = selected != null && selected.canConfirm
                val confirmClickChanged = onEventBits == 256
                var confirmClick = composer.rememberedValue()
                if (confirmClickChanged || confirmClick === empty) {
                    confirmClick = EventClick(onEvent, 0)
                    composer.updateRememberedValue(confirmClick)
                }
                s_2.f(null, canConfirm, 0L, 0L, confirmClick as hp.a_2<*>, confirmIcon, composer, 196608, 13)
                g2_2.a(androidx.compose.foundation.layout.d_2.l(companion, spacing), composer)
                // Hint index 0 with alignment b10.a_2.d, where the other hint calls use b10.a_2.c.
                val menuModifier = this.a(0, hintStyle, hintShape, c10.b_2(), b10.a_2.d, HintContents.menuHint)
                val menuChanged = composer.changed(dialogVisible)
                var menuClick = composer.rememberedValue()
                if (menuChanged || menuClick === empty) {
                    // StateToggle with 7 is the menu click over dialogVisible, the same holder
                    // NameInputDialog reads.
                    menuClick = StateToggle(dialogVisible, 7)
                    composer.updateRememberedValue(menuClick)
                }
                s_2.f(menuModifier, false, 0L, 0L, menuClick as hp.a_2<*>, menuIcon, composer, 196608, 14)
                // Closes the column node; NameInputDialog was emitted before it and is not a
                // child.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // SheetToolbarRestart receives the resolved current and the original defaults, so
                // the omitted-modifier handling repeats on rerun.
                restartScope.updateScope(SheetToolbarRestart(this, state, onEvent, current, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Box whose background and icon tint depend on selected and enabled; onClick is attached
         * through androidx.compose.foundation.a_2.d, and content is shown through IconContent.
         */
        @JvmStatic
        fun OptionToggle(
            modifier: Modifier?,
            selected: Boolean,
            enabled: Boolean,
            onClick: hp.a_2<*>,
            content: x1.d_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(906322608)
            // Bit 1 of defaults means modifier was omitted: slot 0 becomes 6, both bits set, so it
            // is not compared, and current becomes b2.r_2.b in the body.
            val modifierDefault = defaults and 1
            val modifierDirty: Int
            var current = modifier
            if (modifierDefault != 0) {
                modifierDirty = changed or 6
            } else {
                modifierDirty = changed or (if (composer.changed(modifier)) 4 else 2)
            }
            // content has no comparison here; its slot comes only from the caller's bits, such as
            // the 24576 ControlsPanel passes.
            val dirty = modifierDirty or (if (composer.changed(selected)) 32 else 16) or (if (composer.changed(enabled)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            // Same five-slot test as ControlsPanel, with 9362 = 2+16+128+1024+8192.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                if (modifierDefault != 0) {
                    current = b2.r_2.b
                }
                val dimAlpha = 0.2f
                // iconColor is v_2.d when enabled and v_2.b(0.2f, v_2.d) otherwise.
                val iconColor = if (enabled) v_2.d else v_2.b(0.2f, v_2.d)
                val backgroundColor: Long
                // Only a toggle that is both selected and enabled reads the theme accent;
                // otherwise v_2.b gets 0.5f when enabled or dimAlpha when disabled. Example:
                // selected = true with enabled = false gives dimAlpha, not the accent.
                if (selected && enabled) {
                    // Each branch has its own replace group because only the first reads a
                    // composition local.
                    composer.startReplaceGroup(2092687301)
                    backgroundColor = (composer.consume(ThemeLocals.colors) as AppColors).accent()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-902323271)
                    composer.endReplaceGroup()
                    backgroundColor = v_2.b(if (enabled) 0.5f else dimAlpha, v_2.b)
                }
                val center = b2.d_2.f
                // d_2.l with 50f is applied to current first, then o_2.t with r0.f_2.a, then the
                // chosen background with k0_2.a.
                val shaped = androidx.compose.foundation.a_2.b(
                    com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.d_2.l(current, 50f), r0.f_2.a),
                    backgroundColor,
                    k0_2.a
                )
                // If this slot still holds the empty marker, the interaction source comes from
                // a2.a_2.e(composer); otherwise the stored value is cast and used.
                val interactionSource = composer.rememberedValue()
                // k3_2.a receives the theme accent with 25 and false; enabled and onClick are
                // passed alongside it.
                val clickable = androidx.compose.foundation.a_2.d(
                    shaped,
                    (if (interactionSource === p1.m.a) a2.a_2.e(composer) else interactionSource) as MutableInteractionSource,
                    k3_2.a((composer.consume(ThemeLocals.colors) as AppColors).accent(), 25, false),
                    enabled,
                    null,
                    onClick,
                    24
                )
                val boxPolicy = j0.o_2.d(center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(clickable, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, boxPolicy, composer)
                y_2.y(a3.l.f, locals, composer)
                val setHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m5.a_2.z(keyHash, composer, keyHash, setHash)
                }
                y_2.y(a3.l.d, materialized, composer)
                // Provides the icon tint to the toggle content.
                y_2.a(
                    com.google.android.gms.ads.internal.util.client.a_2.r(iconColor, l0_2.a),
                    x1.k_2.c(2041597302, IconContent(content, 0, 0.toByte()), composer),
                    composer,
                    56
                )
                // Closes the Box node opened before the tint provider call.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // OptionToggleRestart receives the resolved current and the original defaults, so
                // a rerun repeats the omitted-modifier handling.
                restartScope.updateScope(OptionToggleRestart(current, selected, enabled, onClick, content, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }
    }
}
