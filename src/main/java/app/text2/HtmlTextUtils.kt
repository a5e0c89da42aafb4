/*
 * Renders HTML and linked text, builds settings rows and an anchor provider for Compose, and adds
 * helpers for rectangles, error-report upload, subtitle cue output and coroutine timeouts.
 * htmlText parses its input with Html.fromHtml and copies URL, color, style, underline and
 * strikethrough spans into a StyledString, tagging each link with "url". It passes that string to
 * linkedText, which adds tap and semantics handling only when such an annotation exists and then
 * draws the text through TextKit.annotatedText. Each composable opens a restart group and sets a
 * restarter on the returned scope, so the composer can re-run it with the same arguments.
 * outputCues emits subtitle cues event by event through outputEventCues, and both timeout runners
 * schedule their deadline through setupTimeout.
 */
package app.text2

import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.text2.LayoutWeightElement
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import anchors.AnchorLambda
import anchors.AnchorRestarter
import anchors.ViewAnchor
import androidx.compose.ui.geometry.Rect
import callbacks.StateLambda
import checks.Checks
import clicks.ClickLambda
import collections.EmptyMapHolder
import collections.ListOps
import com.facebook.e_2
import com.facebook.internal.l0_2
import com.facebook.m0_2
import com.facebook.s_2
import consumers.Sink
import com.google.android.material.shape.CornerTreatment
import androidx.compose.ui.text.style.TextAlign
import decor.Decorations
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import drawables.ShapedDrawable
import files.ReportFileFilter
import fonts.FontStyleValue
import fonts.FontWeights
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import gestures.LinkTapHandler
import graphics.ColorConverter
import graphics.ColorValue
import graphics.unspecified
import helpers.ComposeHelpers
import hooks.Hooks
import htmltext.DefaultLambdas
import htmltext.HtmlTextRestarter
import htmltext.LinkedTextRestarter
import icons.IconsKit
import items.IconItemRestarter
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.RowPolicies
import links.LinkLambda
import locals.AnchorLocals
import material.ContentLambda
import material.IconKit
import material.Texts
import metrics.IntBox
import metrics.TextUnits
import nodes.NodeOps
import org.json.JSONArray
import platform.PlatformLocals
import platform.SortLambda
import platform.UriOpener
import pointer.PointerEvents
import pointer.PointerHandler
import ranges.TextRanges
import androidx.compose.runtime.Composer
import runtime.Marker
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.Slots
import runtime.StateCell
import semantics.SemanticsKit
import settings.SettingsItemRestarter
import shapes.CornerShapes
import styled.SpanStyleSpec
import styled.StyledBuilder
import styled.StyledString
import styled.TaggedItem
import styled.annotations
import styled.annotationsIn
import styled.rangesIn
import styled.TaggedRange
import styled.TextStyleSpec
import styled.UrlTarget
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import support.SupportKit
import text.TextKit
import theme.Palette
import theme.Theme
import timeouts.DisposeOnDone
import timeouts.JobKit
import timeouts.TimeoutError
import timeouts.TimeoutJob
import ui.Alignments
import ui.EmptyModifier
import ui.PairLambda
import ui.UiModifier
import units.Sizes
import androidx.compose.ui.graphics.vector.ImageVector

abstract class HtmlTextUtils : Hooks {

    override fun before() {}

    override fun after() {}

    companion object {

        @JvmField
        var mode = 2

        /**
         * Renders a styled string and opens its "url" annotations when tapped.
         */
        @JvmStatic
        fun linkedText(
            modifier: UiModifier,
            text: StyledString,
            color: Long,
            fontSize: Long,
            letterSpacing: Long,
            textAlign: TextAlign?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            inlineContent: Map<Any?, Any?>,
            onTextLayout: OneArgFunction?,
            style: TextStyleSpec?,
            onLinkClick: OneArgFunction?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // Every path through the body must reach the matching endRestartGroup below, because
            // that call returns the scope that lets the composer re-run this function.
            composer.startRestartGroup(-1338440815)
            // Change flags: two bits of state per parameter, as the composer expects them
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            // Each parameter owns a three-bit slot in the flags. For text the slot mask is 0x70,
            // and the composer writes 32 when the value differs from the previous composition and
            // 16 when it is the same. If the caller already filled a slot, the composer is not
            // asked again.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(fontSize)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changed(letterSpacing)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changed(textAlign)) 536870912 else 268435456)
            }
            // Parameters after textAlign do not fit in the first word, so they are tracked in a
            // second flags word that starts again at slot mask 0xe.
            var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (composer.changed(lineHeight)) 4 else 2) else changed1
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.changed(overflow)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.changed(softWrap)) 256 else 128)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(maxLines)) 2048 else 1024)
            }
            if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTextLayout)) 131072 else 65536)
            }
            if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(style)) 1048576 else 524288)
            }
            if ((changed1 and 0x1c00000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onLinkClick)) 8388608 else 4194304)
            }
            composer.startDefaults()
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults group is skipped. No defaults are computed here in either case.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Checked on every composition without remembering the result; the range runs from 0
            // to length minus 1 and looks for any range tagged "url".
            val hasUrl = (text.rangesIn(0, text.text.length - 1) as Iterable<*>).any { (it as TaggedRange).tag == "url" }
            val uriHandler = composer.consume(PlatformLocals.uriHandler) as UriOpener
            // The first time, rememberedValue returns the Slots.empty sentinel, so a state cell
            // holding null is created and stored. Later compositions read back the same cell,
            // which the tap handler and the layout callback then share.
            composer.startReplaceableGroup(-492369756)
            var layoutState = composer.rememberedValue()
            val empty = Slots.empty
            if (layoutState === empty) {
                layoutState = RuntimeHelpers.stateOf(null)
                composer.updateRememberedValue(layoutState)
            }
            composer.endReplaceGroup()
            val layoutResult = layoutState as MutableValue
            // This group runs whether or not the text has links, so the order of remembered slots
            // stays the same on every composition. The annotations are recomputed only when the
            // layout cell or the text reports a change.
            composer.startReplaceableGroup(511388516)
            val linksChanged = composer.changed(layoutResult) or composer.changed(text)
            var links = composer.rememberedValue()
            if (linksChanged || links === empty) {
                links = text.annotationsIn(TextRanges.indicesOf(text), "url")
                composer.updateRememberedValue(links)
            }
            composer.endReplaceGroup()
            val urlAnnotations = links as List<*>
            val linkModifier: UiModifier
            // Pointer input and semantics are attached only when a "url" range exists. The tap
            // handler and the semantics lambda both get the same text, onLinkClick and uriHandler,
            // so a tap and an accessibility action go through the same inputs.
            if (hasUrl) {
                val tapHandler = LinkTapHandler(layoutResult, text, onLinkClick, uriHandler, null, 15)
                val emptyEvent = PointerEvents.empty
                val pointerHandler = PointerHandler(tapHandler)
                val unitValue = kotlin.Unit
                // The pointer input is keyed by Unit, a constant, and is wrapped in a semantics
                // modifier that carries a LinkLambda over the remembered URL annotations.
                linkModifier = SemanticsKit.semantics(
                    UiModifier.pointerInput(unitValue, pointerHandler),
                    false,
                    LinkLambda(urlAnnotations, text, onLinkClick, uriHandler, 3)
                )
            } else {
                // Without links no modifier is added, and taps on the text are not handled here.
                linkModifier = EmptyModifier.instance
            }
            // The caller's modifier comes first and the link handling is chained after it.
            val combined = modifier.then(linkModifier)
            composer.startReplaceableGroup(511388516)
            // The layout callback is rebuilt only when the layout cell or onTextLayout changes. It
            // pairs the shared layoutResult cell with the caller's callback.
            val layoutChanged = composer.changed(layoutResult) or composer.changed(onTextLayout)
            var onLayout = composer.rememberedValue()
            if (layoutChanged || onLayout === empty) {
                onLayout = PairLambda(18, layoutResult, onTextLayout)
                composer.updateRememberedValue(onLayout)
            }
            composer.endReplaceGroup()
            // The flags are repacked for annotatedText's parameter order. For example, if text
            // changed it sits at 32 in slot 0x70; shifting right by 3 gives 4, which is the
            // "changed" value in slot 0xe, text's first position there. In the second word,
            // style's slot 0x380000 is shifted left by 3 into 0x1c00000.
            TextKit.annotatedText(
                text, combined, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, 0,
                inlineContent, onLayout as OneArgFunction, style, composer,
                ((dirty shr 3) and 0xe) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000) or
                    (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or (dirty and 0xe000000) or
                    (dirty and 0x70000000),
                (dirty1 and 0xe) or 0x40000 or (dirty1 and 0x70) or (dirty1 and 0x380) or (dirty1 and 0x1c00) or
                    ((dirty1 shl 3) and 0x1c00000)
            )
            // A null scope means nothing can restart this call, so no restarter is stored.
            val scope = composer.endRestartGroup() ?: return
            scope.block = LinkedTextRestarter(
                modifier, text, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                inlineContent, onTextLayout, style, onLinkClick, changed, changed1
            )
        }

        /**
         * Parses an HTML string and renders it with links, colors, bold, italic, underline and strikethrough.
         */
        @JvmStatic
        fun htmlText(
            modifier: UiModifier?,
            text: String,
            linkStyle: SpanStyleSpec?,
            colorMapping: Map<Any?, Any?>,
            color: Long,
            fontSize: Long,
            letterSpacing: Long,
            textAlign: TextAlign?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            inlineContent: Map<Any?, Any?>,
            onTextLayout: OneArgFunction?,
            style: TextStyleSpec?,
            onLinkClick: OneArgFunction?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Local copies let the defaults step overwrite parameters, so the call below and the
            // restarter see the resolved values.
            var modifier = modifier
            var color = color
            var letterSpacing = letterSpacing
            var textAlign = textAlign
            var lineHeight = lineHeight
            var overflow = overflow
            var softWrap = softWrap
            var maxLines = maxLines
            composer.startRestartGroup(-1944870166)
            // Bit 0 of defaults marks modifier as omitted, 0x10 marks color and 0x800 marks
            // textAlign. An omitted parameter's slot is filled with a fixed value instead of
            // asking the composer.
            val modifierDefault = defaults and 1
            val dirtyModifier = if (modifierDefault != 0) {
                changed or 6
            } else {
                changed or (if (composer.changed(modifier)) 4 else 2)
            }
            // text and linkStyle are always compared, because no default bit covers them.
            val dirtyArgs = dirtyModifier or (if (composer.changed(text)) 32 else 16) or
                (if (composer.changed(linkStyle)) 256 else 128)
            // The colorMapping slot gets 0x400 with no comparison against the previous value.
            val dirtyMapping = dirtyArgs or 0x400
            val colorDefault = defaults and 0x10
            val dirtyColor = if (colorDefault != 0) {
                dirtyArgs or 0x6400
            } else {
                (if (composer.changed(color)) 16384 else 8192) or dirtyMapping
            }
            // The remaining first-word slots are filled with a constant pattern instead of
            // per-parameter comparisons.
            val dirtyAll = dirtyColor or 0x36d80000
            val baseDirty1 = changed1 or 6
            val alignDefault = defaults and 0x800
            val dirtyAlign = if (alignDefault != 0) {
                changed1 or 0x36
            } else {
                baseDirty1 or (if (composer.changed(textAlign)) 32 else 16)
            }
            var dirty1All = dirtyAlign or 0x2cb6d80
            if ((changed1 and 0x70000000) == 0) {
                // Only onLinkClick is compared by instance, and only when the caller left its slot
                // empty (mask 0x70000000).
                dirty1All = dirty1All or (if (composer.changedInstance(onLinkClick)) 536870912 else 268435456)
            }
            val colorMap: Map<Any?, Any?>
            val inlineMap: Map<Any?, Any?>
            val layoutCallback: OneArgFunction?
            val textStyle: TextStyleSpec?
            if ((dirtyAll and 0x5b6db6db) == 306783378 && (dirty1All and 0x5b6db6db) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                colorMap = colorMapping
                inlineMap = inlineContent
                layoutCallback = onTextLayout
                textStyle = style
            } else {
                composer.startDefaults()
                val dirtyDefaults: Int
                // On this path the defaults group is skipped, and only the second-word flags are
                // masked before the HTML is processed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    colorMap = colorMapping
                    inlineMap = inlineContent
                    layoutCallback = onTextLayout
                    textStyle = style
                    dirtyDefaults = dirty1All and 0xf1ffffff.toInt()
                } else {
                    // Defaults are resolved here: an omitted modifier becomes the empty modifier,
                    // an omitted color becomes unspecified, and the text style comes from the
                    // composition local. Line limits fall back to Int.MAX_VALUE with soft wrapping
                    // on.
                    modifier = if (modifierDefault != 0) EmptyModifier.instance else modifier
                    color = if (colorDefault != 0) ColorValue.unspecified else color
                    letterSpacing = TextUnits.unspecified
                    textAlign = if (alignDefault != 0) null else textAlign
                    textStyle = composer.consume(TextKit.localStyle) as TextStyleSpec?
                    dirtyDefaults = dirty1All and 0xf1ffffff.toInt()
                    inlineMap = emptyMap()
                    layoutCallback = DefaultLambdas.ignoreLayout
                    maxLines = Int.MAX_VALUE
                    overflow = 1
                    softWrap = true
                    lineHeight = letterSpacing
                    colorMap = inlineMap
                }
                composer.endDefaults()
                // Mode 0 is passed to fromHtml, and the result is asserted non-null before spans
                // are read from it.
                val spanned = Html.fromHtml(text, 0)!!
                val builder = StyledBuilder()
                // The plain text is appended before any style is added. Because the builder holds
                // exactly spanned.toString(), every span start and end taken from spanned can be
                // used as a builder offset unchanged.
                builder.append(spanned.toString())
                // Only these five span types are carried over; spans of any other type add nothing
                // to the styled string.
                val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                val styleSpans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
                val colorSpans = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java)
                val underlineSpans = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java)
                val strikethroughSpans = spanned.getSpans(0, spanned.length, StrikethroughSpan::class.java)
                for (span in urlSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // linkStyle must be non-null whenever the HTML has at least one link, because
                    // it is asserted here. The "url" tag on each annotation is the same tag
                    // linkedText looks for.
                    builder.addStyle(linkStyle!!, spanStart, spanEnd)
                    val url = span.url
                    val annotation = TaggedItem("url", spanStart, spanEnd, UrlTarget(url))
                    builder.annotations.add(annotation)
                }
                for (span in colorSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // The span's ARGB int is converted to a color value and wrapped in ColorValue
                    // so it can be used as a key in colorMap.
                    val argb = ColorConverter.fromArgb(span.foregroundColor)
                    // Colors missing from the mapping keep their own value
                    var mapped = colorMap[ColorValue(argb)]
                    if (mapped == null) {
                        val fallback = ColorConverter.fromArgb(span.foregroundColor)
                        mapped = ColorValue(fallback)
                    }
                    // Whether the color came from the map or from the fallback, it is unwrapped to
                    // a Long and applied as the only color field of a span style over the span's
                    // range.
                    val mappedColor = (mapped as ColorValue).value.toLong()
                    builder.addStyle(
                        SpanStyleSpec(mappedColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                        spanStart, spanEnd
                    )
                }
                for (span in styleSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // The style values follow Typeface: 1 adds bold, 2 adds italic and 3 adds
                    // both. Any other value, such as 0, adds nothing.
                    when (span.style) {
                        1 -> builder.addStyle(
                            SpanStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                            spanStart, spanEnd
                        )
                        2 -> builder.addStyle(
                            SpanStyleSpec(0L, 0L, null, FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527),
                            spanStart, spanEnd
                        )
                        3 -> builder.addStyle(
                            SpanStyleSpec(0L, 0L, FontWeights.bold, FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
                            spanStart, spanEnd
                        )
                    }
                }
                // Underline and strikethrough are added in separate passes over their own spans,
                // so text covered by both gets two decoration styles over the overlapping range.
                for (span in underlineSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    builder.addStyle(
                        SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.underline, null, 61439),
                        spanStart, spanEnd
                    )
                }
                for (span in strikethroughSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    builder.addStyle(
                        SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.lineThrough, null, 61439),
                        spanStart, spanEnd
                    )
                }
                // modifier must be non-null when bit 0 of defaults is clear, because it is
                // asserted here. When the bit is set it has already been replaced by the empty
                // modifier.
                linkedText(
                    modifier!!, builder.build(), color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                    maxLines, inlineMap, layoutCallback, textStyle, onLinkClick, composer,
                    (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x380) or 0x6db6c00 or ((dirtyDefaults shl 24) and 0x70000000),
                    0x38db6 or ((dirtyDefaults shr 6) and 0x1c00000)
                )
            }
            // The restarter gets the resolved locals, so a restart reuses the defaults chosen on
            // this pass.
            val scope = composer.endRestartGroup() ?: return
            scope.block = HtmlTextRestarter(
                modifier, text, linkStyle, colorMap, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, inlineMap, layoutCallback, textStyle, onLinkClick, changed, changed1, defaults
            )
        }

        /**
         * Builds an integer rectangle from a packed offset and a packed size.
         */
        @JvmStatic
        fun intRectOf(offset: Long, size: Long): IntBox {
            // The high 32 bits of each packed value hold x or width, and the low 32 bits hold y or
            // height. For example, offset (10 shl 32) or 20 with size (100 shl 32) or 50 gives
            // left 10, top 20, right 110 and bottom 70.
            val left = (offset shr 32).toInt()
            val top = (offset and 0xffffffffL).toInt()
            return IntBox(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }

        /**
         * A clickable row with an optional icon, a title, a subtitle and a trailing icon.
         */
        @JvmStatic
        fun settingsItem(
            title: String,
            onClick: NoArgFunction,
            modifier: UiModifier?,
            iconRes: Int?,
            subtitle: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var modifier = modifier
            var iconRes = iconRes
            var subtitle = subtitle
            composer.startRestartGroup(-831247714)
            // title sits in slot 0xe and onClick in slot 0x70; onClick is compared by instance.
            var dirty = changed or (if (composer.changed(title)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16)
            // Defaults bit 4 covers modifier, 8 covers iconRes and 0x10 covers subtitle. An
            // omitted parameter's slot is filled with a fixed value instead of being compared.
            val modifierDefault = defaults and 4
            dirty = if (modifierDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val iconDefault = defaults and 8
            dirty = if (iconDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changed(iconRes)) 2048 else 1024)
            }
            val subtitleDefault = defaults and 0x10
            dirty = if (subtitleDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.changed(subtitle)) 16384 else 8192)
            }
            // The body runs unless the masked flags show that nothing needs recomposing and the
            // composer allows skipping; in that case the group is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.instance
                }
                if (iconDefault != 0) {
                    iconRes = null
                }
                subtitle = if (subtitleDefault != 0) "" else subtitle
                // The same 10f is used for the gap between row children and for the corner radius
                // of the rounded shape.
                val spacing = 10f
                val arrangement = Arrangements.spacedBy(spacing)
                val alignment = Alignments.centerVertically
                val clipped = com.facebook.appevents.o_2.t(modifier, CornerShapes.rounded(spacing))
                // The click lambda is rebuilt only when onClick's slot holds 32 (changed) or on
                // the first composition, so an unchanged onClick keeps the same handler instance.
                val clickChanged = (dirty and 0x70) == 32
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === Slots.empty) {
                    clickHandler = ClickLambda(11, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.e(clipped, false, null, clickHandler as NoArgFunction, 15), 8f
                )
                // The row's measure policy is built from the spacing and the vertical centering.
                val rowPolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(rowModifier, composer)
                val factory = NodeOps.nodeFactory
                // On first insertion a new layout node is created from the factory; on later
                // passes the existing node is reused and only the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySet(NodeOps.setMeasurePolicy, rowPolicy, composer)
                RuntimeHelpers.applySet(NodeOps.setLocalMap, localMap, composer)
                val setKeyHash = NodeOps.setKeyHash
                // The compound key hash is written only when the node is new or the stored hash
                // differs, which avoids redundant writes.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.applySet(NodeOps.setModifier, materialized, composer)
                // Two replace groups with different keys are used for the icon and no-icon cases,
                // so turning the icon on or off swaps the subtree instead of mismatching the
                // remembered slots.
                if (iconRes == null) {
                    composer.startReplaceGroup(-1308094062)
                } else {
                    composer.startReplaceGroup(-1308094061)
                    // Shifting right by 9 and masking with 0xe moves iconRes's slot (bits 9 to 11)
                    // to the painter's first slot.
                    IconKit.iconPainter(
                        SupportKit.painter(iconRes, (dirty shr 9) and 0xe, composer), null, null,
                        (composer.consume(Theme.localPalette) as Palette).iconColor(), composer, 48, 4
                    )
                }
                composer.endReplaceGroup()
                // The title is 16sp and carries weight 1f with fill enabled, so it takes the width
                // left over after the icons and the subtitle.
                val titleSize = Sizes.sp(16)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                Texts.text(
                    title, LayoutWeightElement(1.0f, true), 0L, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, (dirty and 0xe) or 0x6000, 0, 262124
                )
                // The subtitle is drawn at 13sp in the palette's subtle color. Shifting right by
                // 12 moves subtitle's slot 0xe000 to slot 0xe for the text call.
                val subtitleSize = Sizes.sp(13)
                val palette = Theme.localPalette
                Texts.text(
                    subtitle, null, (composer.consume(palette) as Palette).subtleColor(), subtitleSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, ((dirty shr 12) and 0xe) or 0x6000, 0, 262122
                )
                IconKit.iconVector(IconsKit.trailingIcon(), null, null, (composer.consume(palette) as Palette).iconColor(), composer, 48, 4)
                // Closes the row node opened by startReusableNode; every child call above emits
                // inside it.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // The restarter gets the resolved modifier, icon and subtitle, so a restart keeps the
            // defaults applied on this pass.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsItemRestarter(title, onClick, modifier, iconRes, subtitle, changed, defaults)
            }
        }

        /**
         * A clickable row with a vector icon, a title, an empty subtitle and a trailing icon.
         */
        @JvmStatic
        fun settingsVectorItem(
            title: String,
            icon: ImageVector?,
            onClick: NoArgFunction,
            modifier: UiModifier?,
            subtitle: String?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1223103177)
            // Setting 0x6c00 fills the modifier and subtitle slots with fixed values; only title,
            // icon and onClick are compared.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(icon)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or 0x6c00
            val shownSubtitle: String?
            val shownModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val spacing = 10f
                val arrangement = Arrangements.spacedBy(spacing)
                val alignment = Alignments.centerVertically
                val shape = CornerShapes.rounded(spacing)
                // When the body runs, the row is built on the empty modifier, and the subtitle
                // text drawn is empty.
                val base = EmptyModifier.instance
                val clipped = com.facebook.appevents.o_2.t(base, shape)
                val clickChanged = (dirty and 0x380) == 256
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === Slots.empty) {
                    clickHandler = ClickLambda(10, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.e(clipped, false, null, clickHandler as NoArgFunction, 15), 8f
                )
                val rowPolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(rowModifier, composer)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySet(NodeOps.setMeasurePolicy, rowPolicy, composer)
                RuntimeHelpers.applySet(NodeOps.setLocalMap, localMap, composer)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.applySet(NodeOps.setModifier, materialized, composer)
                val palette = Theme.localPalette
                // icon must be non-null, because it is asserted. Shifting right by 3 moves icon's
                // slot 0x70 to the icon call's first slot.
                IconKit.iconVector(icon!!, null, null, (composer.consume(palette) as Palette).iconColor(), composer, ((dirty shr 3) and 0xe) or 0x30, 4)
                val titleSize = Sizes.sp(16)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                Texts.text(
                    title, LayoutWeightElement(1.0f, true), 0L, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, (dirty and 0xe) or 0x6000, 0, 262124
                )
                val subtitleSize = Sizes.sp(13)
                Texts.text(
                    "", null, (composer.consume(palette) as Palette).subtleColor(), subtitleSize, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 24582, 0, 262122
                )
                IconKit.iconVector(IconsKit.trailingIcon(), null, null, (composer.consume(palette) as Palette).iconColor(), composer, 48, 4)
                composer.endNode()
                // These are the values handed to the restarter after the body runs; the skip
                // branch passes on the incoming arguments instead.
                shownSubtitle = ""
                shownModifier = base
            } else {
                composer.skipToGroupEnd()
                shownModifier = modifier
                shownSubtitle = subtitle
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconItemRestarter(title, icon, onClick, shownModifier, shownSubtitle, changed)
            }
        }

        @JvmStatic
        fun anchoredContent(modifier: UiModifier?, content: ComposableBlock, composer: Composer, changed: Int) {
            // The modifier is compared in slot 0xe and the content block by instance in slot 0x70.
            composer.startRestartGroup(2064964257)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The flags are repacked for the inner call, whose middle parameter is fixed to
                // null. The content slot is shifted left by 3 from 0x70 to 0x380, modifier stays
                // in 0xe, and the middle slot is set to 0x30.
                anchoredContentImpl(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnchorRestarter(modifier, content, changed, 0)
            }
        }

        @JvmStatic
        fun anchoredContentImpl(modifier: UiModifier?, content: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(771959668)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // The second slot is filled by an instance comparison against null, since this
                // function has no parameter for that slot.
                dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A structural state cell starting at null is created once and then reused on
                // every composition, so the content and the dismiss lambda share one value.
                var remembered = composer.rememberedValue()
                val empty = Slots.empty
                if (remembered === empty) {
                    val policy = Marker.structural
                    val cell = StateCell(null, policy)
                    composer.updateRememberedValue(cell)
                    remembered = cell
                }
                val state = remembered as MutableValue
                // The dismiss lambda is remembered once, right after the state cell, and bound to
                // that cell. The order of these remembered slots must stay the same.
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateLambda(state, 23)
                    composer.updateRememberedValue(dismiss)
                }
                val anchor = rememberAnchor(dismiss as NoArgFunction, composer, 0)
                // Provides the anchor through AnchorLocals.current, so content composed inside the
                // remembered ContentLambda, which also gets the modifier and the state, can read
                // it.
                RuntimeHelpers.provide(
                    AnchorLocals.current.provides(anchor),
                    ComposableBlocks.remember(-291176396, ContentLambda(3, modifier, state, content), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnchorRestarter(modifier, content, changed, 1)
            }
        }

        /**
         * Returns the corner style for a corner family; 1 is cut, everything else is rounded.
         */
        @JvmStatic
        fun createCornerStyle(cornerFamily: Int): CornerTreatment {
            // A family of 1 gives a cut corner, while 0 or any other value, such as 2 or -1, gives
            // a rounded corner.
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        /**
         * Collects stored error reports that have a message and a timestamp and sends up to 1000 of them.
         */
        @JvmStatic
        fun sendErrorReports() {
            val sdk = s_2.a()
            // Nothing is collected or sent unless m0_2.c() is true and l0_2.y() is false.
            if (m0_2.c() && !l0_2.y()) {
                val reportDir = SupportKit.reportDir()
                var index = 0
                val files: Array<File>
                // With no report directory the loop sees an empty array, and an empty list is
                // still sorted and sent.
                if (reportDir == null) {
                    files = arrayOf()
                } else {
                    files = reportDir.listFiles(ReportFileFilter(1))
                }
                val reports = ArrayList<ErrorReport>()
                for (file in files) {
                    val report = ErrorReport()
                    val name = file.name
                    report.filename = name
                    val json = SupportKit.readReport(name)
                    if (json != null) {
                        // optLong defaults to 0, so timestamp is set whenever the JSON was read.
                        // optString with a null default leaves errorMessage null when the key is
                        // missing.
                        report.timestamp = json.optLong("timestamp", 0L)
                        report.errorMessage = json.optString("error_message", null)
                    }
                    // A file whose JSON cannot be read leaves both fields null and is dropped, as
                    // is one whose JSON has no error message.
                    if (report.errorMessage != null && report.timestamp != null) {
                        reports.add(report)
                    }
                }
                // Sorting happens before the cap, so the order set by SortLambda(20) decides which
                // reports are kept.
                ListOps.sortWith(SortLambda(20), reports)
                val array = JSONArray()
                // At most 1000 reports go into the array. For example, 1500 valid reports put only
                // the first 1000 in sorted order.
                while (index < reports.size && index < 1000) {
                    array.put(reports[index])
                    index++
                }
                // The reports are sent under "error_reports" with a callback built from the sorted
                // list.
                SupportKit.sendReports("error_reports", array, e_2(reports, 1))
            }
        }

        /**
         * Emits the cues of one event, lasting until the next event time.
         */
        @JvmStatic
        fun outputEventCues(subtitle: Subtitle, index: Int, output: Sink) {
            // The cues are read at this event's own time, so the list holds what is shown from
            // that event until the next one.
            val eventTime = subtitle.getEventTime(index)
            val cues = subtitle.getCues(eventTime)
            if (!cues.isEmpty()) {
                // The last event time has no following event to end it, so it must carry no cues;
                // otherwise IllegalStateException is thrown.
                if (index == subtitle.eventTimeCount - 1) {
                    throw IllegalStateException()
                }
                // For event times 100 and 200 the duration is 100. A duration of zero or less
                // emits nothing.
                val duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
                if (duration > 0L) {
                    output.accept(CuesWithTiming(cues, eventTime, duration))
                }
            }
        }

        @JvmStatic
        fun rememberAnchor(onDismiss: NoArgFunction, composer: Composer, changed: Int): ViewAnchor {
            // The anchor is rebuilt only when LocalView changes. A new onDismiss passed while the
            // view stays the same is not picked up, because the remembered anchor keeps the first
            // one.
            val view = composer.consume(androidx.compose.ui.platform.LocalView) as View
            val viewChanged = composer.changed(view)
            var remembered = composer.rememberedValue()
            val empty = Slots.empty
            if (viewChanged || remembered === empty) {
                remembered = ViewAnchor(view, null, onDismiss)
                composer.updateRememberedValue(remembered)
            }
            val anchor = remembered as ViewAnchor
            // The effect lambda is recreated whenever the anchor instance changes, which the keyed
            // disposable effect below then runs again.
            val anchorChanged = composer.changedInstance(anchor)
            var effect = composer.rememberedValue()
            if (anchorChanged || effect === empty) {
                effect = AnchorLambda(anchor, 3)
                composer.updateRememberedValue(effect)
            }
            // The disposable effect is keyed on the anchor, so it is disposed and restarted when
            // the view produces a new anchor.
            RuntimeHelpers.disposableEffect(anchor, effect as OneArgFunction, composer)
            return anchor
        }

        @JvmStatic
        fun toIntBox(box: Rect): IntBox {
            // Math.round on a Float rounds half up, so 1.5 becomes 2 and -1.5 becomes -1, and each
            // edge is rounded on its own.
            return IntBox(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom))
        }

        /**
         * Stores the summed elevation of all parent views on the drawable when its elevation overlay is enabled.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ShapedDrawable) {
            // Nothing is computed unless the drawable's elevation overlay exists and is enabled.
            val overlay = drawable.state.overlay
            if (overlay != null && overlay.enabled) {
                var parent = view.parent
                var elevation = 0.0f
                // Elevations are summed up the parent chain until the first parent that is not a
                // View. For example, parents with elevation 4 and 2 give 6.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.state
                // The Z refresh runs only when the summed value differs from the stored one.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.refreshZ()
                }
            }
        }

        @JvmStatic
        fun setupTimeout(job: TimeoutJob, block: TwoArgFunction): Any? {
            // The timeout is scheduled with the Delay taken from the continuation's context, and
            // its handle is disposed once the job completes, so a block that finishes early
            // cancels the pending timeout.
            val handle = JobKit.delayOf(job.uCont.context).invokeOnTimeout(job.time, job, job.context)
            JobKit.disposeOnCompletion(job, DisposeOnDone(handle))
            // The returned value becomes the suspend result, and returning the suspension marker
            // suspends the caller until the job resumes it.
            return com.facebook.appevents.g_2.y(job, false, job, block)
        }

        /**
         * Emits the cues starting at the requested time and, when asked, the earlier ones after them.
         */
        @JvmStatic
        fun outputCues(subtitle: Subtitle, options: SubtitleParser.OutputOptions, output: Sink) {
            val startTimeUs = options.startTimeUs
            var earlierIndex = 0
            var startIndex: Int
            // With the sentinel start time, emission starts at event 0 and no split first cue is
            // produced.
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                // When no later event exists, -1 is turned into eventTimeCount, so the main loop
                // emits nothing.
                startIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                if (startIndex == -1) {
                    startIndex = subtitle.eventTimeCount
                }
                // If the start time equals an event time exactly, that event is included. For
                // times 0, 100, 200, 300 and a start of 200, the index moves from 3 back to 2.
                if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var splitFirst = false
            // When the start falls inside an active event, its cues are emitted from the start
            // time to the next event. For times 0, 100, 200, 300 and a start of 150, the index is
            // 2, and cues run from 150 for 50 until 200.
            if (startTimeUs != -9223372036854775807L && startIndex < subtitle.eventTimeCount) {
                val cues = subtitle.getCues(startTimeUs)
                val eventTime = subtitle.getEventTime(startIndex)
                if (!cues.isEmpty()) {
                    val start = options.startTimeUs
                    if (start < eventTime) {
                        output.accept(CuesWithTiming(cues, start, eventTime - start))
                        splitFirst = true
                    }
                }
            }
            // Every event from the start index to the end is emitted in order; the last event must
            // be cue-free, as outputEventCues requires.
            var index = startIndex
            while (index < subtitle.eventTimeCount) {
                outputEventCues(subtitle, index, output)
                index++
            }
            // Earlier cues are emitted only when outputAllCues is set. In the example with a start
            // of 150, the index drops to 1, so only event 0 (0 to 100) is replayed by the loop.
            if (options.outputAllCues) {
                if (splitFirst) {
                    startIndex--
                }
                while (earlierIndex < startIndex) {
                    outputEventCues(subtitle, earlierIndex, output)
                    earlierIndex++
                }
                // The split-off part before the start time is emitted last. In the example, the
                // cues at 150 run from event time 100 for 50.
                if (splitFirst) {
                    output.accept(
                        CuesWithTiming(subtitle.getCues(startTimeUs), subtitle.getEventTime(startIndex), startTimeUs - subtitle.getEventTime(startIndex))
                    )
                }
            }
        }

        @JvmStatic
        fun toFloatBox(box: IntBox): Rect {
            // Each Int is converted to Float exactly only up to 2^24; for example, 16777217
            // becomes 16777216f.
            return Rect(box.left.toFloat(), box.top.toFloat(), box.right.toFloat(), box.bottom.toFloat())
        }

        @JvmStatic
        suspend fun runWithTimeout(timeMillis: Long, block: TwoArgFunction): Any? {
            // A non-positive time throws at once without running the block.
            if (timeMillis <= 0L) {
                throw TimeoutError("Timed out immediately", null)
            }
            // The continuation is captured without interception and handed to a new TimeoutJob,
            // and setupTimeout then schedules it and runs the block.
            return suspendCoroutineUninterceptedOrReturn { uCont -> setupTimeout(TimeoutJob(timeMillis, uCont), block) }
        }

        /**
         * Like [runWithTimeout], but returns null when this call's own timeout fires.
         */
        @JvmStatic
        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: TwoArgFunction): Any? {
            // A non-positive time returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            var job: TimeoutJob? = null
            try {
                // job is assigned inside the lambda before setupTimeout runs, so it already refers
                // to this call's job when a TimeoutError arrives.
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutJob = TimeoutJob(timeMillis, uCont)
                    job = timeoutJob
                    setupTimeout(timeoutJob, block)
                }
            } catch (e: TimeoutError) {
                // A timeout from a different job, such as a nested runner, is rethrown; only this
                // job's own timeout turns into null.
                if (e.coroutine !== job) {
                    throw e
                }
                return null
            }
        }
    }
}
