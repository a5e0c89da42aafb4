/*
 * Supplies item content for lazy lists and reorderable rows, with kind choosing the row to draw.
 * Kinds 0 to 3, 5 and any other kind read items as a List and use position as the index. Kind 4
 * instead treats items as a single ReorderEntry and ignores position. Kinds 0 to 3 cast callback
 * to ScreenActions and handler to ShimmerEffect, while the remaining kinds use callback and
 * handler as click targets or state. Click lambdas and the language label are remembered in the
 * composition and keyed on the values they capture.
 */
package app.ui3

import actions.ScreenActions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import catalog.WallpaperItem
import clicks.ClickElement
import composables.ComposableLambdas
import content.ContentLambda
import drag.DragStartLambda
import effects.ShimmerEffect
import feed.FeedItem
import haptics.Haptics
import java.util.Locale
import language.AppLanguage
import language.LanguageState
import languageui.LanguageRows
import options.OptionClickLambda
import options.OptionRows
import reorder.DragHandleElement
import reorder.DragStopDefault
import reorder.ReorderItemScope
import rows.RowClickLambda
import rows.RowItems
import settings.OptionKind
import settings.OptionsState
import settings.ReorderEntry
import shape.CornerShapes
import textutil.NameFormatter
import kotlin.jvm.functions.Function4

/**
 * What items, callback and handler mean depends on kind, so a wrong combination shows up only as a
 * ClassCastException when invoke runs.
 */
class LanguageItemContent(
    val kind: Int,
    val items: Any?,
    val callback: Any?,
    val handler: Any?
) : Function4<Any?, Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, position: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val index = (position as Number).toInt()
                // Bits 1 and 2 hold the scope's change state; if the caller left them clear, the
                // composer compares the scope and records 4 for changed or 2 for unchanged.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 4 and 5 hold the index's state, with 32 for changed and 16 for unchanged.
                // This test reads changed rather than dirty, which gives the same answer because
                // the scope step never touches those bits.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body only runs when bit 0 is set or a tracked parameter changed; otherwise the group is skipped.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // An index outside the list throws IndexOutOfBoundsException, and an element
                    // of another type throws ClassCastException.
                    val item = (items as List<*>)[index] as FeedItem
                    // Each branch uses its own group key and must reach endReplaceGroup, so each
                    // kind keeps its slots apart from the others.
                    composer.startReplaceGroup(-851494031)
                    WallpaperScreens.FeedEntry(
                        item,
                        callback as ScreenActions,
                        null,
                        handler as ShimmerEffect,
                        composer,
                        4096
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val index = (position as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Example: scope and index both unchanged with bit 7 gives 2 | 16 | 128 = 146, so
                // the first argument is false. A changed index gives 2 | 32 | 128 = 162, and 162 &
                // 0x93 = 130, which is not 146, so the argument is true.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = (items as List<*>)[index] as WallpaperItem
                    composer.startReplaceGroup(-2052800887)
                    val modifier = com.facebook.appevents.o_2.t(
                        androidx.compose.foundation.layout.d_2.m(Modifier, 110, 220),
                        CornerShapes.rounded(10)
                    )
                    // Kinds 1 and 3 build the same modifier and differ only in the card they draw;
                    // kind 2 below uses another sizing chain and the half card.
                    WallpaperScreens.WallpaperCard(
                        item,
                        callback as ScreenActions,
                        modifier,
                        handler as ShimmerEffect,
                        composer,
                        4096
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val index = (position as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = (items as List<*>)[index] as WallpaperItem
                    composer.startReplaceGroup(-1368228813)
                    val modifier = com.facebook.appevents.o_2.t(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.p(Modifier, 110),
                            0.5f
                        ),
                        CornerShapes.rounded(10)
                    )
                    WallpaperScreens.WallpaperHalfCard(
                        item,
                        callback as ScreenActions,
                        modifier,
                        handler as ShimmerEffect,
                        composer,
                        4096
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val index = (position as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = (items as List<*>)[index] as WallpaperItem
                    composer.startReplaceGroup(1426265914)
                    val modifier = com.facebook.appevents.o_2.t(
                        androidx.compose.foundation.layout.d_2.m(Modifier, 110, 220),
                        CornerShapes.rounded(10)
                    )
                    WallpaperScreens.WallpaperPosterCard(
                        item,
                        callback as ScreenActions,
                        modifier,
                        handler as ShimmerEffect,
                        composer,
                        4096
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val itemScope = scope as ReorderItemScope
                val haptics = handler as Haptics
                val entry = items as ReorderEntry
                val onToggle = callback as (Any?) -> Any?
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                }
                // The mask tracks only the item scope, because this kind has no position to
                // compare.
                if (composer.shouldExecute((dirty and 0x83) != 130, dirty and 1)) {
                    val checked = entry.toggle.isOn()
                    // Using or rather than || makes both changed calls always run, which keeps the
                    // slot sequence the same on every recomposition; short-circuiting would skip a
                    // slot whenever onToggle changed.
                    val clickChanged = composer.changed(onToggle) or composer.changed(entry)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (clickChanged || onClick === empty) {
                        onClick = RowClickLambda(0, onToggle, entry)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Any?
                    val clickElement = ClickElement(0, clickAction)
                    val clickable = com.facebook.appevents.g_2.j(Modifier, clickElement)
                    // changedInstance compares by reference, so a new Haptics object rebuilds the
                    // drag-start lambda even if it equals the old one.
                    val hapticsChanged = composer.changedInstance(haptics)
                    var onDragStarted = composer.rememberedValue()
                    if (hapticsChanged || onDragStarted === empty) {
                        onDragStarted = DragStartLambda(haptics, 1)
                        composer.updateRememberedValue(onDragStarted)
                    }
                    val dragStarted = onDragStarted as (Any?) -> Any?
                    val onDragStopped = DragStopDefault
                    // The click modifier and the DragHandleElement are combined into one modifier
                    // chain, so the whole row reacts to clicks and to drags of this item.
                    RowItems.ReorderableRow(
                        entry,
                        checked,
                        com.facebook.appevents.g_2.j(
                            clickable,
                            DragHandleElement(itemScope, dragStarted, onDragStopped)
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val index = (position as Number).toInt()
                val options = handler as OptionsState
                val onSelect = callback as (Any?) -> Any?
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The option is keyed below by its ordinal, so the click lambda is rebuilt
                    // when a different option comes to sit at this index.
                    val option = (items as List<*>)[index] as OptionKind
                    composer.startReplaceGroup(2068907554)
                    // As in kind 4, the three changed calls are joined with or so that each of
                    // them always reads its slot.
                    val clickChanged = composer.changed(onSelect) or composer.changed(options) or
                        composer.changed(option.ordinal)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = OptionClickLambda(onSelect, options, option)
                        composer.updateRememberedValue(onClick)
                    }
                    OptionRows.OptionRow(
                        null,
                        false,
                        onClick as () -> Any?,
                        ComposableLambdas.remember(1228289052, ContentLambda(option, 3), composer),
                        composer, 3072, 3
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val index = (position as Number).toInt()
                // In this branch handler is the selection callback and callback is the
                // LanguageState, which is the reverse of how kind 5 uses those two fields.
                val onSelect = handler as (Any?) -> Any?
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val lang = (items as List<*>)[index] as AppLanguage
                    composer.startReplaceGroup(-1355043876)
                    // The label is rebuilt whenever the configuration (and with it the default locale) or the language at this index changes.
                    val configChanged = composer.changed(composer.consume(LocalConfiguration)) or
                        composer.changed(lang.ordinal)
                    var label = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The label and the click lambda take consecutive slots, so their order must
                    // not change.
                    if (configChanged || label === empty) {
                        // The default locale is read only when the label is rebuilt; a change to
                        // it without a configuration change leaves the old label in place.
                        val locale = Locale.getDefault()
                        val langLocale = lang.locale()
                        val displayLanguage = langLocale.getDisplayLanguage(langLocale)
                        val formatter = AppLanguage.formatter
                        val nativeName = NameFormatter.capitalized(formatter, displayLanguage, langLocale)
                        val localName = langLocale.getDisplayLanguage(locale)
                        // The label is the language's name in its own locale, then its name in the
                        // default locale in parentheses. Both halves go through NameFormatter with
                        // the language's own locale, so for a German entry under an English
                        // default, the German-language name is followed by the English one.
                        label = nativeName + " (" + NameFormatter.capitalized(formatter, localName, langLocale) + ")"
                        composer.updateRememberedValue(label)
                    }
                    val text = label as String
                    // selected is worked out on every run by comparing locales for equality and is
                    // not remembered, so it follows currentLocale right away.
                    val selected = lang.locale() == (callback as LanguageState).currentLocale
                    val clickChanged = composer.changed(onSelect) or composer.changed(lang.ordinal)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        // The first argument, 1 here and 0 in kind 4, sets the RowClickLambda
                        // apart, and the lambda captures the AppLanguage itself.
                        onClick = RowClickLambda(1, onSelect, lang)
                        composer.updateRememberedValue(onClick)
                    }
                    LanguageRows.LanguageRow(
                        text,
                        selected,
                        onClick as () -> Any?,
                        androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                        composer,
                        3072
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
