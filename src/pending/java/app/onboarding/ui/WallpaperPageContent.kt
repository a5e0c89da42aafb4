/*
 * Renders three kinds of wallpaper-screen content from one class whose four stored values are
 * reinterpreted per kind. Kind 0 draws a wallpaper preview card: a cropped async image with a
 * click handler and a type badge once loaded, or a placeholder tied to the tracker before that.
 * Kind 1 switches on the SetupStep ordinal and hands remembered callbacks to SetupScreens. Any
 * other kind looks up the page's feed entry and launches a remembered PageEffect. It then draws
 * either the wallpaper page for that entry's details or a pager fallback box.
 */
package app.onboarding.ui

import actions.SetupStepAction


import com.hd.live.wallpaper.hd.parallax.R

import effects.PageEffect

import events.EventAction

import feed.FeedEntry
import app.wallpaper9.Wallpaper
import feed.WallpaperEntry

import functions.ContentBlock

import gestures.ModifierBlock

import graphics.Colors

import handlers.EventHandler

import imaging.AsyncImages

import layout.BoxPolicies
import layout.ModifierExtensions

import material.DefaultAction
import material.IconComposables

import measure.ContentScales

import modifiers.ModifierUtils

import node.NodeOps

import nodes.NodeHelpers

import pager.PagerState

import pages.PageModifierBlock
import pages.WallpaperPages

import paging.PagingItems

import placeholder.Placeholders

import request.ImageRequest

import runtime.Composer
import runtime.Composers
import runtime.ContentBox
import runtime.MutableState
import runtime.RuntimeOps
import runtime.State

import selection.CurrentPageCheck

import setup.SetupListener

import setupui.SetupScreens

import singletons.ComposableSingletons

import state.StateSetter

import steps.SetupStep
import steps.SetupStepCallback

import tracking.BoundsTracker

import ui.Alignments
import ui.ModifierRoot

import app.ui.ComposeUtils

import wallpapers.WallpaperDetails
import wallpapers.WallpaperPagerState

/**
 * Content blocks of the wallpaper screens; [kind] selects the block this instance renders.
 */
class WallpaperPageContent(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val kind: Int,
) : ContentBlock {

    /**
     * Fills the fields for the setup-step branch. The first argument lands in secondary and the
     * second in primary, matching the casts in the kind 1 branch, and kind is fixed at 1.
     */
    constructor(
        secondary: MutableState,
        primary: () -> Unit,
        tertiary: (Any?) -> Unit,
        quaternary: SetupListener,
    ) : this(primary, secondary, tertiary, quaternary, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(t0: Any?, t1: Any?, t2: Any?, t3: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = primary as () -> Unit
                val image = secondary as ImageRequest
                val wallpaper = tertiary as Wallpaper
                val tracker = quaternary as BoundsTracker
                val loaded = t1 as Boolean
                val composer = t2 as Composer
                // While loaded is false, only the placeholder bound to the tracker is shown. The
                // image, the click modifier and the badge appear only once loaded is true.
                if (loaded) {
                    composer.startReplaceGroup(-1918721557)
                    // The same fillModifier value sizes the image and is also chained after the
                    // corner alignment of the badge box.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    var badgeRes: Int? = null
                    AsyncImages.asyncImage(
                        image,
                        null,
                        androidx.compose.foundation.a_2.e(fillModifier, false, null, onClick, 15),
                        null,
                        ContentScales.crop,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104,
                    )
                    // The badge is chosen by type ordinal: 0 picks wallpaper_type_hd and 1 picks
                    // wallpaper_type_live. Any other ordinal leaves badgeRes null, so no badge
                    // node is emitted and only an empty group is opened.
                    when (wallpaper.type.ordinal) {
                        0 -> badgeRes = R.drawable.wallpaper_type_hd
                        1 -> badgeRes = R.drawable.wallpaper_type_live
                    }
                    if (badgeRes != null) {
                        // The badge box is built as a raw layout node. A reusable node is started,
                        // then created when inserting or reused otherwise. Measure policy,
                        // composition locals, key hash and modifier are applied in that order. The
                        // icon is emitted as the node's content before endNode closes it.
                        composer.startReplaceGroup(-1918135781)
                        // Box holding the type badge in the corner of the preview.
                        val alignment = Alignments.corner
                        val modifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.b_2.a.a(ModifierRoot.instance, alignment)
                                .then(fillModifier),
                            3,
                        )
                        val measurePolicy = BoxPolicies.measurePolicy(Alignments.origin, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap()
                        val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                        val factory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeOps.applyUpdate(NodeOps.setMeasurePolicy, measurePolicy, composer)
                        RuntimeOps.applyUpdate(NodeOps.setLocals, locals, composer)
                        val setKeyHash = NodeOps.setKeyHash
                        // The key hash is written when the node is new or when the remembered
                        // value differs from the current compound key hash.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        RuntimeOps.applyUpdate(NodeOps.setModifier, materialized, composer)
                        IconComposables.icon(
                            ComposeUtils.painterResource(badgeRes, 0, composer),
                            null,
                            null,
                            Colors.unspecified,
                            composer,
                            3120,
                            4,
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-1921418185)
                    }
                    // Closes the group opened by either badge path. The next call closes the
                    // loaded group opened at the start of this branch.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1917625459)
                    Placeholders.show(null, tracker, null, composer, 64, 5)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                val state = secondary as MutableState
                val onAction = primary as () -> Unit
                val onEvent = tertiary as (Any?) -> Unit
                val listener = quaternary as SetupListener
                val setupStep = t1 as SetupStep
                val composer = t2 as Composer
                val ordinal = setupStep.ordinal
                val empty = Composers.empty
                // Step ordinal 0 shows the first setup screen with three callbacks, and ordinal 1
                // the second screen with one. Any other ordinal closes an empty group and throws
                // NoWhenBranchMatchedException.
                when (ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-1213109974)
                        val stateChanged = composer.changed(state)
                        var first = composer.rememberedValue()
                        // The StateSetter is rebuilt only when state changes, or on the first pass
                        // when the slot holds Composers.empty. Otherwise the stored instance is
                        // reused.
                        if (stateChanged || first === empty) {
                            first = StateSetter(state, 8)
                            composer.updateRememberedValue(first)
                        }
                        val firstAction = first as () -> Unit
                        // Unlike ||, the infix or evaluates every changed call, so each check runs
                        // on every pass even after one has already reported a change. The two
                        // SetupStepCallbacks differ only in their last argument, 0 and 1.
                        val secondChanged = composer.changed(onAction) or composer.changed(onEvent) or
                            composer.changedInstance(listener)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === empty) {
                            second = SetupStepCallback(onAction, onEvent, listener, 0)
                            composer.updateRememberedValue(second)
                        }
                        val secondAction = second as () -> Unit
                        val thirdChanged = composer.changed(onAction) or composer.changed(onEvent) or
                            composer.changedInstance(listener)
                        var third = composer.rememberedValue()
                        if (thirdChanged || third === empty) {
                            third = SetupStepCallback(onAction, onEvent, listener, 1)
                            composer.updateRememberedValue(third)
                        }
                        SetupScreens.firstStep(firstAction, secondAction, third as () -> Unit, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-1212440932)
                        val changed = composer.changed(onAction) or composer.changed(onEvent) or
                            composer.changedInstance(listener)
                        var action = composer.rememberedValue()
                        if (changed || action === empty) {
                            // Rebuilt under the same three checks as the first-step callbacks.
                            action = SetupStepAction(9, onAction, onEvent, listener)
                            composer.updateRememberedValue(action)
                        }
                        SetupScreens.secondStep(0, null, action as (Any?) -> Unit, composer)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-177681407)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            else -> {
                val uiState = primary as WallpaperPagerState
                val items = secondary as PagingItems
                val onEvent = tertiary as (Any?) -> Unit
                val pagerState = quaternary as PagerState
                val page = t1 as Int
                val composer = t2 as Composer
                val changedFlags = t3 as Int
                val source = uiState.source
                val focusMode = uiState.focusMode
                // Only paged sources carry a feed entry for the page.
                val entry: FeedEntry? = when (source.ordinal) {
                    // For example, a source with ordinal 4 yields null, which is not a
                    // WallpaperEntry, so the page takes the pager fallback branch. A source
                    // ordinal outside 0 to 6 throws.
                    0, 4 -> null
                    1, 2, 3, 5, 6 -> items.get(page) as FeedEntry?
                    else -> throw NoWhenBranchMatchedException()
                }
                // The PageEffect is rebuilt when the entry instance, uiState or onEvent changes.
                // It is then handed to RuntimeOps.launchedEffect with Unit as its key.
                val effectChanged = composer.changedInstance(entry) or composer.changed(uiState) or
                    composer.changed(onEvent)
                var effect = composer.rememberedValue()
                val empty = Composers.empty
                if (effectChanged || effect === empty) {
                    effect = PageEffect(entry, uiState, onEvent, null, 11)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as (Any?, Any?) -> Any?
                RuntimeOps.launchedEffect(effectBlock, Unit, composer)
                if (entry is WallpaperEntry) {
                    composer.startReplaceGroup(-1101134662)
                    // Details come from uiState.items keyed by the wallpaper id. When none exist
                    // for that id, only an empty group is emitted and nothing is drawn for this
                    // page.
                    val details = uiState.items[entry.wallpaper.id] as WallpaperDetails?
                    if (details == null) {
                        composer.startReplaceGroup(-1101134663)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1101134662)
                        var selectedState = composer.rememberedValue()
                        // The derived selection state is created once, with no change checks, so
                        // it keeps the page and pagerState captured on that first pass. Its
                        // current value decides selected.
                        if (selectedState === empty) {
                            selectedState = RuntimeOps.derivedStateOf(CurrentPageCheck(page, pagerState))
                            composer.updateRememberedValue(selectedState)
                        }
                        val selected = (selectedState as State).value as Boolean
                        val highlighted = uiState.highlighted
                        val fillModifier = androidx.compose.foundation.layout.d_2.c
                        // Tapping needs focus mode, uiState.tapEnabled and a non-null preview. For
                        // example, with focusMode false, tapEnabled is false whatever the other
                        // two hold.
                        val tapEnabled = focusMode && uiState.tapEnabled && details.preview != null
                        // This is the same flag test as in the item list: flags 0 ask the composer
                        // whether page changed, 0x20 counts it as changed outright, and 0x10
                        // counts it as unchanged. A pagerState change also forces a new
                        // PageModifierBlock with variant 0.
                        val pageChanged = (
                            ((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(page) ||
                                (changedFlags and 0x30) == 32
                            ) or composer.changed(pagerState)
                        var pageBlock = composer.rememberedValue()
                        if (pageChanged || pageBlock === empty) {
                            pageBlock = PageModifierBlock(page, 0, pagerState)
                            composer.updateRememberedValue(pageBlock)
                        }
                        val modifier = ModifierUtils.thenIf(fillModifier, tapEnabled, pageBlock as (Any?) -> Unit)
                        // DefaultAction(15) has no inputs to track, so it is built once and then
                        // reused.
                        var defaultAction = composer.rememberedValue()
                        if (defaultAction === empty) {
                            defaultAction = DefaultAction(15)
                            composer.updateRememberedValue(defaultAction)
                        }
                        val fallbackAction = defaultAction as () -> Unit
                        // The four callbacks below, EventAction 4 and 5 and EventHandler 18 and
                        // 19, each wrap onEvent and are rebuilt only when onEvent changes.
                        val firstChanged = composer.changed(onEvent)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = EventAction(onEvent, 4)
                            composer.updateRememberedValue(firstAction)
                        }
                        val eventAction = firstAction as () -> Unit
                        val secondChanged = composer.changed(onEvent)
                        var firstHandler = composer.rememberedValue()
                        if (secondChanged || firstHandler === empty) {
                            firstHandler = EventHandler(onEvent, 18)
                            composer.updateRememberedValue(firstHandler)
                        }
                        val eventHandler = firstHandler as (Any?) -> Unit
                        val thirdChanged = composer.changed(onEvent)
                        var secondHandler = composer.rememberedValue()
                        if (thirdChanged || secondHandler === empty) {
                            secondHandler = EventHandler(onEvent, 19)
                            composer.updateRememberedValue(secondHandler)
                        }
                        val otherEventHandler = secondHandler as (Any?) -> Unit
                        val fourthChanged = composer.changed(onEvent)
                        var secondAction = composer.rememberedValue()
                        if (fourthChanged || secondAction === empty) {
                            secondAction = EventAction(onEvent, 5)
                            composer.updateRememberedValue(secondAction)
                        }
                        // Arguments are passed by position. Three are () -> Unit and two are
                        // (Any?) -> Unit, so swapping two of the same type would still compile;
                        // keep their order in line with WallpaperPages.wallpaperPage.
                        WallpaperPages.wallpaperPage(
                            details,
                            selected,
                            true,
                            fallbackAction,
                            eventAction,
                            eventHandler,
                            otherEventHandler,
                            highlighted,
                            secondAction as () -> Unit,
                            modifier,
                            composer,
                            3456,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    // Reached for a null entry or for any entry that is not a WallpaperEntry.
                    composer.startReplaceGroup(-1100028117)
                    val base = ModifierExtensions.prepare(ModifierRoot.instance)
                    // notFocused and focusMode are opposites, so the two thenIf calls below
                    // receive opposite conditions. ModifierBlock(16) goes with notFocused, and
                    // PageModifierBlock variant 1 goes with focusMode.
                    val notFocused = !focusMode
                    var block = composer.rememberedValue()
                    if (block === empty) {
                        block = ModifierBlock(16)
                        composer.updateRememberedValue(block)
                    }
                    val modifier = ModifierUtils.thenIf(base, notFocused, block as (Any?) -> Unit)
                        .then(androidx.compose.foundation.layout.d_2.c)
                    // This is the same page flag test as in the wallpaper branch, combined below
                    // with a pagerState check.
                    val pageChanged = ((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(page) ||
                        (changedFlags and 0x30) == 32
                    val changed = composer.changed(pagerState) or pageChanged
                    var pageBlock = composer.rememberedValue()
                    if (changed || pageBlock === empty) {
                        pageBlock = PageModifierBlock(page, 1, pagerState)
                        composer.updateRememberedValue(pageBlock)
                    }
                    val pageModifier = ModifierUtils.thenIf(modifier, focusMode, pageBlock as (Any?) -> Unit)
                    // The pager fallback content is drawn with the combined modifier.
                    ContentBox.render(ComposableSingletons.pagerFallback, pageModifier, true, composer, 384, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
