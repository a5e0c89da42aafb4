/*
 * Renders one of many Compose UI pieces from a single Function3 class. The integer idx chosen at
 * construction picks a branch in invoke, and the two captured fields cb and data supply that
 * branch's callback, state, text or modifier. The composition calls invoke with a scope or padding
 * value as p1, the current Composer as p2 and the change bitmask as p3. Most branches first test
 * the bitmask so the composer can skip unchanged content, then emit layout nodes, remember event
 * callbacks in composer slots and call other composables. Branch 11 nests new branch 12 instances,
 * one per layer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.settings.theme

import access.PermissionStatus
import androidx.compose.foundation.layout.LayoutWeightElement
import appbar.TopBarActions
import binding.BoundCall
import buttons.Buttons
import cards.ItemCards
import cards.PreviewCards
import checks.Requirements
import com.hd.live.wallpaper.hd.parallax.R
import content.ContentState
import contentviews.ContentViews
import controls.SwitchRows
import detail.ItemState
import detail.ProgressFinishing
import detail.ProgressRunning
import detail.UserState
import editbox.EditBoxes
import app.editor2.EditorState
import editorviews.EditorPanels
import effectactions.EffectCallback
import effects.EffectSettings
import effectviews.EffectControls
import form.FormState
import formviews.FormFields
import geometry.LayerFrame
import graphics.ColorMath
import handlers.IndexedCallback
import headers.SectionHeaders
import images.RemoteImages
import imaging.Images
import insets.PaddingAdapter
import items.ItemHandler
import items.PairCallback
import keys.KeyHashes
import lambdas.ComposableLambdas
import app.editor2.Layer
import layers.LayerEditorState
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.ui.layout.MeasurePolicy
import layout.ConstrainedBoxScope
import layout.PaddingSpec
import layout.RowPolicies
import androidx.compose.foundation.layout.Arrangement
import material.TabDefaults
import material.TabScope
import material.tabOffset
import material.Texts
import measure.LayoutPolicy
import measure.ScaleModes
import model.PreviewItem
import model.ScheduleConfig
import model.Toggle
import app.wallpaper9.Wallpaper
import motion.Transitions
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import options.OptionItem
import options.OptionState
import pager.DefaultPagerModel
import pager.PagerModel
import painters.Painters
import permission.PermissionScreenState
import progress.ProgressState
import prompts.PermissionPrompts
import res.StringRes
import androidx.compose.runtime.Composer
import runtime.EmptySlot
import runtime.LayerViews
import runtime.LocalKey
import androidx.compose.runtime.CompositionLocalMap
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.SlotMarkers
import schedule.ScheduleState
import shape.RoundShape
import shape.Shapes
import sliders.IntervalSlider
import styles.EffectStyle
import submit.SubmitCallback
import text.TextWeight
import app.theme4.AppColors
import theme.ThemeLocals
import toggles.StateToggle
import topbar.TopBarState
import transform.Transforms
import ui.Alignments
import ui.HorizontalAlignment
import ui.ModifierRoot
import ui.UiModifier
import ui.VerticalAlignment
import units.TextUnits
import widgets.CommonWidgets

/**
 * A [Function3] that dispatches on [idx]; [data] and [cb] hold the values each case captured.
 */
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read on every invoke. Values 0 to 18 pick a named branch, and any other
     * value, including negatives, falls to the final else branch that draws content with padding.
     */
    val idx: Int
    /**
     * Second captured value, whose expected type depends on idx: OptionState for 0, an ItemHandler
     * for 4 to 7, a ConstrainedBoxScope for 12. A mismatched type makes the cast in invoke throw
     * ClassCastException.
     */
    val data: Any?
    val cb: Any?

    constructor(i: Int, c: Function1<*, *>?, d: Any?) {
        // Picked by overload resolution when the callback argument is statically a Function1. It
        // stores the same three fields as the other constructor, so either yields an identical
        // instance for a given idx. cb holds whatever the branch casts from it: a lambda in some
        // branches, and a String, Layer or item in others.
        idx = i; data = d; cb = c
    }

    /**
     * Used when the first captured value is not typed as a Function1, such as the Layer passed by
     * branch 11 or the String ids of branches 3 to 7. It keeps the same meaning for each argument
     * as the other constructor: first cb, then data.
     */
    constructor(i: Int, c: Any?, d: Any?) {
        idx = i; cb = c; data = d
    }

    /**
     * Draws a section header from two captured strings, with cb as title and data as subtitle; p1
     * is unused. The first argument to shouldExecute is false only when p3 masked with 0x11 equals
     * 16 (for example p3 = 16), leaving the run-or-skip choice to shouldExecute and bit 0. When
     * the body does not run, skipToGroupEnd keeps the composer's group position in step.
     */
    @Suppress("UNCHECKED_CAST")
    private fun itemContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val title = cb as String
        val subtitle = data as String
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            SectionHeaders.header(title, subtitle, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the tab indicator under the pager's current page, but only when there is more than one
     * tab. p3 is never read, so this helper runs its body on every call with no skip test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun secondaryTabRowContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tabs = cb as List<*>
        val pager: PagerModel = data as DefaultPagerModel
        val scope = p1 as TabScope
        val composer = p2 as Composer
        if (tabs.size > 1) {
            // Both outcomes open a replace group with its own key and share the single
            // endReplaceGroup below. Switching between one tab and several therefore replaces the
            // group's content instead of reusing mismatched slots.
            composer.startReplaceGroup(463365441)
            val defaults: TabDefaults = TabDefaults.instance
            // The indicator color is read from the theme colors composition local during
            // composition, so a theme change recomposes with the new color.
            val color = (composer.consume(ThemeLocals.colors) as AppColors).indicator()
            defaults.indicator(scope.tabOffset(pager.currentPage()), 0.0f, color, composer, 0, 2)
        } else {
            composer.startReplaceGroup(457845085)
        }
        composer.endReplaceGroup()
        return Unit
    }

    /**
     * Emits the top bar actions for the captured TopBarState, passing cb as the event callback.
     * The skip handling matches itemContent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun topBarActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topBar = data as TopBarState
        val onEvent = cb as (Any?) -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            TopBarActions.actions(topBar, onEvent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on idx. Every branch casts p2 to the Composer, most cast p3 to the changed
     * bitmask, and each returns Unit. Branches 16 to 18 delegate to the private helpers above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (idx) {
        // Option picker: a padded column with one clickable row per OptionItem entry. Each row
        // shows the option title and a check mark that animates in when that option equals
        // state.selected.
        0 -> {
            val onSelect = cb as (Any?) -> Unit
            val state = data as OptionState
            val padding = p1 as PaddingSpec
            val composer = p2 as Composer
            var changed = p3 as Int
            // When bits 1 and 2 carry no known state for padding, the branch asks the composer and
            // records 4 if padding differs from the last pass or 2 if it is equal. Example: p3 =
            // 16 with an equal padding gives 18, and 18 masked with 0x13 is 18, so shouldExecute
            // receives false as its first argument.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(padding)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val centerX: HorizontalAlignment = Alignments.horizontalCenter
                val spacing: Arrangement.HorizontalOrVertical = Arrangements.spacedBy(15f)
                val root: ModifierRoot = ModifierRoot.empty
                val modifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.j(root, padding), 20f)
                // The trailing int passed with the policy is a change bitmask for its arguments,
                // not a size.
                val columnPolicy: MeasurePolicy = ColumnPolicies.columnPolicy(spacing, centerX, composer, 54)
                // Key hash, composition locals and the materialized modifier are gathered before
                // startNode so they describe the node about to be created or reused.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized: UiModifier = com.facebook.appevents.g_2.t(modifier, composer)
                val factory: NodeFactory = NodeOps.factory
                // Node pattern used throughout: startNode, then createNode on first insertion or
                // useNode on recomposition, then the setters, the children, and a matching
                // endNode. Dropping an endNode would leave the node tree unbalanced.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
                NodeUpdater.set(NodeOps.setLocals, locals, composer)
                val keySetter: NodeSetter = NodeOps.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so ordinary recompositions make no redundant update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, keySetter)
                }
                NodeUpdater.set(NodeOps.setModifier, materialized, composer)
                // The loop sits inside its own replace group, so the rows and their remembered
                // slots form one unit under the column.
                composer.startReplaceGroup(-1324127779)
                // Rows follow the declaration order of OptionItem entries, and each pass must
                // visit them in that same order because the remembered click lambdas are matched
                // by slot position.
                for (option in OptionItem.entries) {
                    val gap = 10f
                    val rowSpacing: Arrangement.HorizontalOrVertical = Arrangements.spacedBy(gap)
                    val centerY: VerticalAlignment = Alignments.verticalCenter
                    val clipped: UiModifier = com.facebook.appevents.o_2.t(
                        androidx.compose.foundation.layout.d_2.d(root, 1.0f), Shapes.rounded(gap))
                    // Both composer.changed calls run before the or, so each consumes its slot on
                    // every pass. The click lambda is rebuilt when the option or onSelect changes,
                    // or when the slot still holds the empty marker on first composition.
                    val callbackChanged = composer.changed(onSelect)
                    val invalid = composer.changed(option.ordinal) or callbackChanged
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === SlotMarkers.empty) {
                        // BoundCall binds onSelect to this option, so a tap carries the chosen
                        // entry.
                        onClick = BoundCall(4, onSelect, option)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable: UiModifier = androidx.compose.foundation.a_2.e(clipped, false, null, onClick as () -> Unit, 15)
                    val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(rowSpacing, centerY, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier: UiModifier = com.facebook.appevents.g_2.t(clickable, composer)
                    val rowFactory: NodeFactory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, rowPolicy, composer)
                    NodeUpdater.set(NodeOps.setLocals, rowLocals, composer)
                    val rowKeySetter: NodeSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.apply(rowKeyHash, composer, rowKeyHash, rowKeySetter)
                    }
                    NodeUpdater.set(NodeOps.setModifier, rowModifier, composer)
                    // The row text comes from the option's own string resource, so its wording
                    // depends on each entry's titleRes.
                    val title = StringRes.string(option.titleRes, composer)
                    val fontSize = TextUnits.sp(16)
                    val padded: UiModifier = androidx.compose.foundation.layout.a_2.k(root, 8f)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The title takes weight 1 inside the row, filling the width left beside the
                    // check mark, and is set at 16 sp.
                    Texts.text(title, padded.then(LayoutWeightElement(1.0f, true)), 0L, fontSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262124)
                    // The check mark is visible only for the entry equal to state.selected, with
                    // fade-in and fade-out transitions.
                    androidx.compose.animation.b_2.d(option == state.selected, null, Transitions.fadeInSpec(null, 3),
                        Transitions.fadeOutSpec(null, 3), null, SelectionMarks.check, composer, 1600518)
                    // Closes the row node. The column node is closed after the replace group ends.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Permission screen inside a padded box. A denied status shows the denied prompt;
        // otherwise the loading flag shows a loading indicator; otherwise the request prompt is
        // shown. Denied is checked first, so a denied state that is also loading still shows the
        // denied prompt.
        1 -> {
            val state = data as PermissionScreenState
            val onEvent = cb as (Any?) -> Unit
            val padding = p1 as PaddingSpec
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(padding)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val modifier: UiModifier = androidx.compose.foundation.layout.a_2.j(ModifierRoot.empty, padding)
                val boxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized: UiModifier = com.facebook.appevents.g_2.t(modifier, composer)
                val factory: NodeFactory = NodeOps.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeOps.setMeasurePolicy, boxPolicy, composer)
                NodeUpdater.set(NodeOps.setLocals, locals, composer)
                val keySetter: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, keySetter)
                }
                NodeUpdater.set(NodeOps.setModifier, materialized, composer)
                val status: PermissionStatus = state.status
                if (status == PermissionStatus.DENIED) {
                    // Each of the three outcomes has its own replace group key. Moving between
                    // them replaces that content rather than reusing slots from another outcome.
                    composer.startReplaceGroup(-1926065526)
                    PermissionPrompts.deniedContent(state, onEvent, null, composer, 0)
                    composer.endReplaceGroup()
                } else if (state.loading) {
                    composer.startReplaceGroup(-1926063056)
                    CommonWidgets.loadingIndicator(androidx.compose.foundation.layout.d_2.c, 0, composer, 6, 2)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1926060822)
                    PermissionPrompts.requestContent(state, onEvent, null, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Shows the preview item's image from its URL, scaled by 1.25 on both axes and cropped.
        // The bitmask is never read, so there is no skip test.
        2 -> {
            val item = cb as PreviewItem
            val modifier = data as UiModifier
            val composer = p2 as Composer
            RemoteImages.image(item.imageUrl,
                Transforms.scaled(com.facebook.appevents.o_2.u(modifier.then(androidx.compose.foundation.layout.d_2.c)), 1.25f, 1.25f),
                ScaleModes.crop, composer, 1572912, 1976)
            Unit
        }
        // Preview card for the captured id, with data as the click callback. Branches 3 to 7 share
        // the same skip test and a clip rounded by 10; they differ only in the card composable and
        // the size modifier.
        3 -> {
            val id = cb as String
            val onClick = data as () -> Unit
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                PreviewCards.card(id, onClick,
                    com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.p(ModifierRoot.empty, 110f), 0.5f), Shapes.rounded(10f)),
                    composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Fixed-size card variant. Its size call receives 110 and 220, where branches 3, 5 and 6
        // pass 110 and then 0.5.
        4 -> {
            val id = cb as String
            val handler = data as ItemHandler
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ItemCards.fixedCard(id, handler,
                    com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.d_2.m(ModifierRoot.empty, 110f, 220f),
                        Shapes.rounded(10f)), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Same sizing and clip as branch 3, but calls ItemCards.ratioCard with an ItemHandler.
        5 -> {
            val id = cb as String
            val handler = data as ItemHandler
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ItemCards.ratioCard(id, handler,
                    com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.p(ModifierRoot.empty, 110f), 0.5f), Shapes.rounded(10f)),
                    composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Identical to branch 5 except that ItemCards.secondRatioCard is called.
        6 -> {
            val id = cb as String
            val handler = data as ItemHandler
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ItemCards.secondRatioCard(id, handler,
                    com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.p(ModifierRoot.empty, 110f), 0.5f), Shapes.rounded(10f)),
                    composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Identical to branch 4 except that ItemCards.secondFixedCard is called.
        7 -> {
            val id = cb as String
            val handler = data as ItemHandler
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ItemCards.secondFixedCard(id, handler,
                    com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.d_2.m(ModifierRoot.empty, 110f, 220f),
                        Shapes.rounded(10f)), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Schedule settings: a padded column holding a tinted card with a heading, then a switch
        // row and an interval slider, both driven by state.schedule.
        8 -> {
            val state = data as ScheduleState
            val onEvent = cb as (Any?) -> Unit
            val padding = p1 as PaddingSpec
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(padding)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val centerX: HorizontalAlignment = Alignments.horizontalCenter
                val spacing: Arrangement.HorizontalOrVertical = Arrangements.spacedBy(15f)
                val root: ModifierRoot = ModifierRoot.empty
                val modifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.j(root, padding), 20f)
                val columnPolicy: MeasurePolicy = ColumnPolicies.columnPolicy(spacing, centerX, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized: UiModifier = com.facebook.appevents.g_2.t(modifier, composer)
                val factory: NodeFactory = NodeOps.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setters are kept in locals so the inner card node below can reuse them,
                // along with factory and keySetter.
                val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
                val setLocals: NodeSetter = NodeOps.setLocals
                NodeUpdater.set(setLocals, locals, composer)
                val keySetter: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, keySetter)
                }
                val setModifier: NodeSetter = NodeOps.setModifier
                NodeUpdater.set(setModifier, materialized, composer)
                // The card background is the theme highlight color at 0.2 alpha, and the corner
                // radius of 10 also feeds the padding call beside it.
                val background = ColorMath.withAlpha(0.2f, (composer.consume(ThemeLocals.colors) as AppColors).highlight())
                val corner = 10f
                val cardModifier: UiModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(root, background, Shapes.rounded(corner)), 16f, corner)
                // The inner column is a second node inside the outer one. It is closed by its own
                // endNode before the switch row, so the row and the slider become siblings of the
                // card, not its children.
                val innerPolicy: MeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerX, composer, 48)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val innerModifier: UiModifier = com.facebook.appevents.g_2.t(cardModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, innerPolicy, composer)
                NodeUpdater.set(setLocals, innerLocals, composer)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    KeyHashes.apply(innerKeyHash, composer, innerKeyHash, keySetter)
                }
                NodeUpdater.set(setModifier, innerModifier, composer)
                Texts.text(StringRes.string(2131952692, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142)
                composer.endNode()
                // The switch label is read from string resources during composition, so a locale
                // change recomposes it.
                val label = StringRes.string(2131951957, composer)
                val mode: Toggle = state.schedule.mode
                val enabled: Toggle = Toggle.ENABLED
                // The switch is checked only when the schedule mode is Toggle.ENABLED. The slider
                // below uses the same test for its enabled flag, so while the switch is off the
                // slider is disabled.
                val checked = mode == enabled
                // Each control remembers its own IndexedCallback wrapping onEvent with a distinct
                // int. It is rebuilt only when onEvent changes or the slot is still empty.
                val toggleChanged = composer.changed(onEvent)
                var onToggle = composer.rememberedValue()
                val empty: EmptySlot = SlotMarkers.empty
                if (toggleChanged || onToggle === empty) {
                    onToggle = IndexedCallback(onEvent, 10)
                    composer.updateRememberedValue(onToggle)
                }
                SwitchRows.switchRow(label, checked, onToggle as (Any?) -> Unit, null, composer, 0, 24)
                val schedule: ScheduleConfig = state.schedule
                val sliderEnabled = schedule.mode == enabled
                val interval = schedule.interval
                val intervalChanged = composer.changed(onEvent)
                var onInterval = composer.rememberedValue()
                if (intervalChanged || onInterval === empty) {
                    onInterval = IndexedCallback(onEvent, 11)
                    composer.updateRememberedValue(onInterval)
                }
                // The slider shows schedule.interval and reports moves through the remembered
                // callback; the trailing 4 is a default-argument mask.
                IntervalSlider.slider(interval, onInterval as (Any?) -> Unit, null, sliderEnabled, composer, 0, 4)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Editor toolbar icon button whose click runs a StateToggle built from the captured
        // MutableValue.
        9 -> {
            val editor = cb as EditorState
            val flag = data as MutableValue
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val icon = editor.toolbarIcon
                var onClick = composer.rememberedValue()
                // There is no composer.changed check here. The StateToggle is built once, while
                // the slot is empty, and reused on later passes.
                if (onClick === SlotMarkers.empty) {
                    onClick = StateToggle(flag, 2)
                    composer.updateRememberedValue(onClick)
                }
                CommonWidgets.iconButton(icon, onClick as () -> Unit,
                    androidx.compose.foundation.layout.a_2.m(ModifierRoot.empty, 16f, 0.0f, 2), composer, 432)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Editor panel for the captured EditorState, with an IndexedCallback from onEvent
        // remembered the same way as the other callbacks.
        10 -> {
            val editor = data as EditorState
            val onEvent = cb as (Any?) -> Unit
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val callbackChanged = composer.changed(onEvent)
                var onChange = composer.rememberedValue()
                if (callbackChanged || onChange === SlotMarkers.empty) {
                    onChange = IndexedCallback(onEvent, 14)
                    composer.updateRememberedValue(onChange)
                }
                EditorPanels.panel(editor, onChange as (Any?) -> Unit,
                    androidx.compose.foundation.layout.a_2.l(ModifierRoot.empty, 16f, 4f), composer, 384)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Layer editing surface: one edit box per entry in state.layers, each wrapping a nested
        // branch 12 instance that draws the layer.
        11 -> {
            val state = data as LayerEditorState
            val onEvent = cb as (Any?) -> Unit
            val scope = p1 as ConstrainedBoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The result goes into the new val dirty instead of overwriting changed. Its bits 1 to
            // 3 describe the scope and are forwarded to each edit box below.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val list = state.layers
                val size = list.size
                // Indexed loop over the list. An empty list emits no edit boxes, and the branch
                // returns after the skip test.
                for (index in 0 until size) {
                    val layer: Layer = list[index]
                    val editing = state.editing
                    val frame: LayerFrame = layer.frame
                    val wrapped: UiModifier = androidx.compose.foundation.layout.d_2.s(ModifierRoot.empty, null, 1)
                    // The tap lambda is rebuilt when onEvent or this layer changes. BoundCall
                    // binds the layer so a tap identifies which one was touched.
                    val invalid = composer.changed(onEvent) or composer.changed(layer)
                    var onTap = composer.rememberedValue()
                    if (invalid || onTap === SlotMarkers.empty) {
                        onTap = BoundCall(17, onEvent, layer)
                        composer.updateRememberedValue(onTap)
                    }
                    // ComposeLambda(12, layer, scope) puts the layer in cb and the scope in data,
                    // matching the casts in branch 12. The flags keep only the scope's bits of
                    // dirty, masked by 0xe, and add fixed bits.
                    EditBoxes.editBox(scope, editing, frame, onTap as () -> Unit, wrapped, null,
                        ComposableLambdas.create(-2057368296, ComposeLambda(12, layer, scope), composer),
                        composer, (dirty and 0xe) or 0x186000)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Draws a single layer within the scope's bounds. Instances come from branch 11.
        12 -> {
            val layer = cb as Layer
            val scope = data as ConstrainedBoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                LayerViews.layer(layer, scope.bounds, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Item status line: a premium badge when applicable, followed by a bold label that
        // reflects progress.
        13 -> {
            val item = cb as ItemState
            val user = data as UserState
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val wallpaper: Wallpaper = item.wallpaper
                val progress: ProgressState = item.progress
                // The badge shows only when the wallpaper is premium, the item is not unlocked and
                // the user's premiumEnabled flag is true. Otherwise an empty replace group with a
                // different key keeps the group structure balanced.
                if (wallpaper.premium && !item.unlocked && user.premiumEnabled) {
                    composer.startReplaceGroup(-1667511180)
                    Images.image(Painters.painter(R.drawable.ic_premium, 0, composer), null, null, null, ScaleModes.fit, 0.0f,
                        null, composer, 24624, 108)
                } else {
                    composer.startReplaceGroup(-1678186526)
                }
                composer.endReplaceGroup()
                val label: String
                // Label choice: a running state formats its own percent (for example, 42 goes into
                // the format string); a finishing state uses the same string with a fixed 99; any
                // other state uses a separate string resource.
                if (progress is ProgressRunning) {
                    composer.startReplaceGroup(-1667140699)
                    label = StringRes.formatted(2131951905, arrayOf<Any?>(progress.percent), composer)
                    composer.endReplaceGroup()
                } else if (progress is ProgressFinishing) {
                    composer.startReplaceGroup(-1666855933)
                    label = StringRes.formatted(2131951905, arrayOf<Any?>(99), composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1666639739)
                    label = StringRes.string(2131952464, composer)
                    composer.endReplaceGroup()
                }
                val weight: TextWeight = TextWeight.bold
                Texts.text(label, androidx.compose.foundation.layout.a_2.m(ModifierRoot.empty, 10f, 0.0f, 2), 0L, 0L, null,
                    weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 262076)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Form inside a padded column: a heading, a message field, two labeled text fields, two
        // labeled toggles, a notes field, footer text, and a submit button enabled by
        // form.canSubmit.
        14 -> {
            val form = data as FormState
            val onEvent = cb as (Any?) -> Unit
            val padding = p1 as PaddingSpec
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(padding)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val centerX: HorizontalAlignment = Alignments.horizontalCenter
                val spacing: Arrangement.HorizontalOrVertical = Arrangements.spacedBy(25f)
                val modifier: UiModifier = com.facebook.appevents.j_2.H(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, padding),
                            16f, 0.0f, 2),
                        0.0f, 10f, 0.0f, 0.0f, 13),
                    com.facebook.appevents.j_2.F(composer), true)
                val columnPolicy: MeasurePolicy = ColumnPolicies.columnPolicy(spacing, centerX, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized: UiModifier = com.facebook.appevents.g_2.t(modifier, composer)
                val factory: NodeFactory = NodeOps.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
                NodeUpdater.set(NodeOps.setLocals, locals, composer)
                val keySetter: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, keySetter)
                }
                NodeUpdater.set(NodeOps.setModifier, materialized, composer)
                val heading = StringRes.string(2131952424, composer)
                val colors: LocalKey = ThemeLocals.colors
                Texts.text(heading, null, (composer.consume(colors) as AppColors).subtleText(), TextUnits.sp(14), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                val description = form.description
                // Each field gets its own remembered callback wrapping onEvent with a distinct int
                // from 22 to 27, and the button gets a SubmitCallback. Each is rebuilt only when
                // onEvent changes or its slot is empty. These remember calls must run in the same
                // order on every pass, because slots are matched by position.
                val descriptionChanged = composer.changed(onEvent)
                var onDescription = composer.rememberedValue()
                val empty: EmptySlot = SlotMarkers.empty
                if (descriptionChanged || onDescription === empty) {
                    onDescription = IndexedCallback(onEvent, 22)
                    composer.updateRememberedValue(onDescription)
                }
                FormFields.messageField(description, onDescription as (Any?) -> Unit, composer, 0)
                val title = form.title
                val titleChanged = composer.changed(onEvent)
                var onTitle = composer.rememberedValue()
                if (titleChanged || onTitle === empty) {
                    onTitle = IndexedCallback(onEvent, 23)
                    composer.updateRememberedValue(onTitle)
                }
                val onTitleChange = onTitle as (Any?) -> Unit
                // The title and contact fields share this fixed height of 220, while the notes
                // field passes null for its modifier.
                val fieldHeight = 220f
                val root: ModifierRoot = ModifierRoot.empty
                FormFields.labeledField(2131952383, 2131952384, title, onTitleChange,
                    androidx.compose.foundation.layout.d_2.e(root, fieldHeight), composer, 24576, 0)
                val contact = form.contact
                val contactChanged = composer.changed(onEvent)
                var onContact = composer.rememberedValue()
                if (contactChanged || onContact === empty) {
                    onContact = IndexedCallback(onEvent, 24)
                    composer.updateRememberedValue(onContact)
                }
                FormFields.labeledField(2131951872, 2131951871, contact, onContact as (Any?) -> Unit,
                    androidx.compose.foundation.layout.d_2.e(root, fieldHeight), composer, 24576, 0)
                val firstChecked = form.firstChecked
                val firstChanged = composer.changed(onEvent)
                var onFirst = composer.rememberedValue()
                if (firstChanged || onFirst === empty) {
                    onFirst = IndexedCallback(onEvent, 25)
                    composer.updateRememberedValue(onFirst)
                }
                FormFields.labeledToggle(2131952678, 2131952679, firstChecked, onFirst as (Any?) -> Unit, composer, 0)
                val secondChecked = form.secondChecked
                val secondChanged = composer.changed(onEvent)
                var onSecond = composer.rememberedValue()
                if (secondChanged || onSecond === empty) {
                    onSecond = IndexedCallback(onEvent, 26)
                    composer.updateRememberedValue(onSecond)
                }
                FormFields.labeledToggle(2131951869, 2131951870, secondChecked, onSecond as (Any?) -> Unit, composer, 0)
                val notes = form.notes
                val notesChanged = composer.changed(onEvent)
                var onNotes = composer.rememberedValue()
                if (notesChanged || onNotes === empty) {
                    onNotes = IndexedCallback(onEvent, 27)
                    composer.updateRememberedValue(onNotes)
                }
                FormFields.labeledField(2131951949, 2131951950, notes, onNotes as (Any?) -> Unit, null, composer, 0, 16)
                val footer = StringRes.string(2131952422, composer)
                val footerColor = (composer.consume(colors) as AppColors).subtleText()
                val footerSize = TextUnits.sp(14)
                Texts.text(footer, androidx.compose.foundation.layout.a_2.m(root, 0.0f, 15f, 1), footerColor, footerSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120)
                val buttonModifier: UiModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(root, 0.0f, 0.0f, 0.0f, 40f, 7), 1.0f), 50f)
                // The button uses 40 percent rounded corners, full width and height 50. It is
                // enabled only while form.canSubmit is true, and a click runs the remembered
                // SubmitCallback.
                val shape: RoundShape = Shapes.roundedPercent(40)
                val canSubmit = form.canSubmit
                val submitChanged = composer.changed(onEvent)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit === empty) {
                    onSubmit = SubmitCallback(onEvent, 14)
                    composer.updateRememberedValue(onSubmit)
                }
                Buttons.button(onSubmit as () -> Unit, buttonModifier, canSubmit, shape, null, null, null,
                    FormFields.submitLabel, composer, 805306416, 496)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Effect settings column with spacing 20: an intensity slider, a style picker and an
        // option list, each with its own remembered callback. No bitmask test is made, so this
        // body runs on every invocation.
        15 -> {
            val settings = data as EffectSettings
            val onEvent = cb as (Any?) -> Unit
            val composer = p2 as Composer
            val gap = 20f
            val columnPolicy: MeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(gap), Alignments.horizontalStart, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals: CompositionLocalMap = composer.currentCompositionLocalMap
            val root: ModifierRoot = ModifierRoot.empty
            val materialized: UiModifier = com.facebook.appevents.g_2.t(root, composer)
            val factory: NodeFactory = NodeOps.factory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
            NodeUpdater.set(NodeOps.setLocals, locals, composer)
            val keySetter: NodeSetter = NodeOps.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.apply(keyHash, composer, keyHash, keySetter)
            }
            NodeUpdater.set(NodeOps.setModifier, materialized, composer)
            val intensity = settings.intensity
            val intensityChanged = composer.changed(onEvent)
            var onIntensity = composer.rememberedValue()
            val empty: EmptySlot = SlotMarkers.empty
            if (intensityChanged || onIntensity === empty) {
                onIntensity = EffectCallback(onEvent, 0)
                composer.updateRememberedValue(onIntensity)
            }
            // The slider and the picker each get full width plus horizontal padding equal to the
            // column gap of 20.
            EffectControls.intensitySlider(intensity, onIntensity as (Any?) -> Unit,
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(root, 1.0f), gap, 0.0f, 2),
                composer, 384, 0)
            val style: EffectStyle = settings.style
            val styleChanged = composer.changed(onEvent)
            var onStyle = composer.rememberedValue()
            if (styleChanged || onStyle === empty) {
                onStyle = EffectCallback(onEvent, 1)
                composer.updateRememberedValue(onStyle)
            }
            EffectControls.stylePicker(style, onStyle as (Any?) -> Unit,
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(root, 1.0f), gap, 0.0f, 2),
                composer, 384)
            val options = settings.options
            val selection = settings.selection
            val pickChanged = composer.changed(onEvent)
            var onPick = composer.rememberedValue()
            if (pickChanged || onPick === empty) {
                // The option list callback takes two arguments, so a PairCallback is used here
                // instead of the single-argument EffectCallback.
                onPick = PairCallback(onEvent, 19)
                composer.updateRememberedValue(onPick)
            }
            // The option list receives both the available options and the current selection; its
            // callback is the two-argument one remembered above.
            EffectControls.optionList(options, selection, onPick as (Any?, Any?) -> Unit,
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, gap, 0.0f, 0.0f, 13), 6f, 0.0f, 2),
                composer, 3072)
            composer.endNode()
            Unit
        }
        16 -> itemContent(p1, p2, p3)
        17 -> secondaryTabRowContent(p1, p2, p3)
        18 -> topBarActions(p1, p2, p3)
        else -> {
            // Default branch for any other idx. It draws the main content using the padding
            // wrapped in a PaddingAdapter, after the same padding change check as branch 0.
            val state = data as ContentState
            val onEvent = cb as (Any?) -> Unit
            val padding = p1 as PaddingSpec
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(padding)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The padding is wrapped before being applied, and the resulting modifier is then
                // combined with a shared modifier value before it reaches the content composable.
                val insets = PaddingAdapter(padding, 1)
                ContentViews.content(
                    com.facebook.appevents.g_2.j(ModifierRoot.empty, insets).then(androidx.compose.foundation.layout.d_2.c),
                    state, onEvent, composer, 64)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
