/*
 * Implements one two-argument function object whose behavior is chosen by the branch number fixed
 * at construction. Each call to invoke casts the receiver and both arguments to the types that
 * branch expects, then runs it. The branches cover composable bodies (screen titles, a toast host,
 * a progress-or-icon slot, screens and content blocks), a clipboard paste handler, pointer
 * handlers that store or forward packed offsets, rectangle matching, a menu pivot calculation,
 * bottom-sheet anchors, flag store updates, a module factory, delimiter searches and header
 * appends. Any branch number other than 0 to 19 runs the animated content block case, so a
 * receiver of the wrong type fails with a ClassCastException.
 */
package app.wallpaper

import android.content.res.Configuration
import android.graphics.RectF
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ClipEntry as ClipboardEntry
import androidx.compose.ui.platform.ClipMetadata as ClipboardMetadata
import app.content.AnimatedContentBlock
import app.convert.RectConversions
import app.core.KeyPairs
import org.koin.core.scope.Scope
import app.display.ComposeUtils
import app.editor2.EditorState
import app.editor2.RowMeasurePolicy
import app.flags.FlagRegistry
import app.flagstore.FlagStoreListener
import app.functions.AlignmentConstants
import app.functions.ModifierCompanion
import app.geometry.PackedOffset
import app.graphics.PivotPoint
import app.graphics.PivotPoints
import layout.BoxPolicies as BoxMeasurePolicy
import app.compose.IconBox
import app.material.MaterialContentBlock
import material.ProgressIndicators as MaterialHelper
import app.material.SheetController
import androidx.compose.material3.SheetValue
import app.matching.RectMatcher
import app.model.EditorModel
import app.modules.ModuleDefinitions
import app.node.ComposeNodeFactory
import org.koin.core.parameter.ParametersHolder
import app.paste.EditorHooks
import pointer.DeepLinkRequest
import app.purchase.PurchaseScreen
import app.purchasemodel.PurchaseScreenState
import app.request.RequestBuilder
import app.request.appendAll
import app.runtime.ComposerHelpers
import app.runtime.ComposerSentinel
import androidx.compose.runtime.Composer
import app.runtime.ValueHolder
import p1.setValue
import app.serverstatus.ServerUnavailableState
import app.shared.SharedComponent
import app.text.DragHandler
import app.text.ReleaseHelper
import app.text.TextContentBlock
import app.theme4.AppColors
import app.theme.ThemeLocals
import app.theme4.ThemeDefaults
import app.title.ScreenTitle
import app.toast.ToastContent
import app.loading.ToastState
import app.unit.LayoutConstraints
import app.unit.PixelRect
import app.unit.PixelSize
import app.wallpapers.nav.shouldExecute
import app.util2.CommonUtils
import app.wallpaper2.CoupleState
import app.wallpapers.serverunavailable.ServerUnavailableScreen
import app.wallpapers2.FavouritesState
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import ui.draggable.AnchorMap

/**
 * Holds the receiver, typed only as Any?, that every branch casts back to its own concrete type,
 * and the branch selector that picks the body.
 */
class DispatchLambda(
    val receiver: Any?,
    val branch: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is accepted but discarded, so instances built through either constructor
     * behave the same for a given receiver and branch.
     */
    constructor(receiver: Any?, arity: Int, branch: Int) : this(receiver, branch)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> {
            val coupleState = receiver as CoupleState
            p1 as Composer
            p2 as Int
            // The low bit of the changed flags, and whether the low two bits differ from 2, decide
            // through shouldExecute whether the body runs or the group is skipped whole via
            // skipToGroupEnd.
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                val group = coupleState.group
                val resolved = p1.consume(LocalConfiguration) as Configuration
                // Both checks use a non-short-circuit or, so each changed call is made and records
                // its slot on every pass.
                val changed = p1.changed(group) or p1.changed(resolved)
                var title = p1.rememberedValue()
                // The title is localized again only when the group or the configuration changed or
                // nothing is remembered yet, so a locale change reached through the configuration
                // refreshes it.
                if (changed || title === ComposerSentinel.empty) {
                    val localized = coupleState.group
                        ?.title
                        ?.localize(Locale.getDefault())
                        .orEmpty()
                    p1.updateRememberedValue(localized)
                    title = localized
                }
                ScreenTitle(title as String, null, p1, 0)
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val editorState = receiver as EditorState
            val entry = p1 as ClipboardEntry
            p2 as ClipboardMetadata

            // The input session is reset and history is committed before any text changes, so the
            // paste lands in history as its own step.
            editorState.resetInputSession()
            editorState.history.commit()

            val clip = entry.clipData
            var joined: String? = null
            // This pre-check leaves joined null when no clip item carries text, and in that case
            // the text state is not touched below.
            if ((0 until clip.itemCount).any { clip.getItemAt(it).text != null }) {
                val builder = StringBuilder()
                var appended = false
                (0 until clip.itemCount).forEach { index ->
                    val text = clip.getItemAt(index).text
                    if (text != null) {
                        // A newline goes only between texts that are not null, so items 'a', null
                        // and 'b' join to 'a\nb' with no blank line.
                        if (appended) {
                            builder.append("\n")
                        }
                        builder.append(text)
                        appended = true
                    }
                }
                joined = builder.toString()
            }
            // onPaste runs even when the clip held no text, and before any replacement is applied.
            EditorHooks.onPaste(editorState)
            if (joined != null) {
                // Replaces the editor text with the joined clip text; the false and 14 arguments
                // are passed through unchanged.
                RowMeasurePolicy.replaceText(editorState.textState, joined, false, 14)
            }
            // Always reports the paste as handled, whether or not any text was inserted.
            true
        }
        2 -> {
            val toastState = receiver as ToastState
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                // Emits the box layout node that hosts the toast.
                val measurePolicy = BoxMeasurePolicy.measurePolicy(AlignmentConstants.boxAlignment, false)
                // The compound key hash is read before the node is started, and it is written to
                // the node below only on insert or when it differs from the remembered value.
                val keyHash = p1.compoundKeyHash.hashCode()
                val localMap = p1.currentLocalMap()
                val toastModifier = com.facebook.appevents.g_2.t(ModifierCompanion, p1)
                val factory = ComposeNodeFactory.create
                p1.startReusableNode()
                // On first composition a node is created from the factory; on recomposition the
                // existing node is reused.
                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }
                ComposerHelpers.updateNode(ComposeNodeFactory.setMeasurePolicy, measurePolicy, p1)
                ComposerHelpers.updateNode(ComposeNodeFactory.setLocalMap, localMap, p1)
                val setKeyHash = ComposeNodeFactory.setKeyHash
                if (p1.inserting || p1.rememberedValue() != keyHash) {
                    CommonUtils.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(ComposeNodeFactory.setModifier, toastModifier, p1)
                KeyPairs.content.invoke(p1, 0)
                val alignment = AlignmentConstants.toastAlignment
                // The toast is aligned by toastAlignment inside the box, with 120 and 16 passed as
                // padding values through the modifier chain.
                ToastContent(
                    toastState,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.b_2.a.a(ModifierCompanion, alignment),
                            0.0f, 120f, 0.0f, 0.0f, 13,
                        ),
                        16f, 0.0f, 2,
                    ),
                    p1,
                    0,
                )
                // Closes the reusable node started above; the content and the toast are emitted
                // inside it.
                p1.endGroup(true)
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val dragOffset = receiver as Ref.LongRef
            p1 as DeepLinkRequest
            val offset = p2 as PackedOffset
            // The event is consumed before the offset is stored, and the packed offset is kept as
            // a raw Long in the shared ref for the caller to read.
            p1.consume()
            dragOffset.element = offset.packedValue
            Unit
        }
        4 -> {
            val screenState = receiver as PurchaseScreenState
            p1 as Composer
            p2 as Int
            // The changed flags passed in are ignored and replaced by the value from
            // updateChangedFlags(1); the same holds for the other delegating branches.
            PurchaseScreen(screenState, p1, ComposerHelpers.updateChangedFlags(1))
            Unit
        }
        5 -> {
            val favouritesState = receiver as FavouritesState
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                val group = favouritesState.group
                val resolved = p1.consume(LocalConfiguration) as Configuration
                val changed = p1.changed(group) or p1.changed(resolved)
                var title = p1.rememberedValue()
                if (changed || title === ComposerSentinel.empty) {
                    val localized = favouritesState.group
                        ?.title
                        ?.localize(Locale.getDefault())
                        .orEmpty()
                    p1.updateRememberedValue(localized)
                    title = localized
                }
                ScreenTitle(title as String, null, p1, 0)
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val themeDefaults = receiver as ThemeDefaults
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                if (themeDefaults.isLoading) {
                    // The two branches use distinct replace-group keys, so switching isLoading
                    // replaces the spinner with the icon, or the reverse, instead of reusing the
                    // other's slots.
                    p1.startReplaceGroup(-1776760516)
                    val color = (p1.consume(ThemeLocals.appColors) as AppColors).primaryColor()
                    // Draws a 40-unit circular indicator in the theme's primary color with a
                    // 4-unit stroke.
                    MaterialHelper.circularProgressIndicator(androidx.compose.foundation.layout.d_2.l(ModifierCompanion, 40f), color, 4f, 0L, 0, 0.0f, p1, 390, 56)
                    p1.endGroup(false)
                } else {
                    p1.startReplaceGroup(-1776568378)
                    IconBox.icon(ComposeUtils.defaultIcon(), null, null, 0L, p1, 48, 12)
                    p1.endGroup(false)
                }
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val serverState = receiver as ServerUnavailableState
            p1 as Composer
            p2 as Int
            ServerUnavailableScreen(serverState, p1, ComposerHelpers.updateChangedFlags(1))
            Unit
        }
        8 -> {
            val matcher = receiver as RectMatcher
            p1 as RectF
            p2 as RectF
            val left = RectConversions.toGeometryRect(p1)
            val top = RectConversions.toGeometryRect(p2)
            // Kind 7 accepts any overlap between the two rectangles; every other kind requires the
            // second rectangle to contain the first one's center.
            when (matcher.kind) {
                7 -> left.overlaps(top)
                else -> {
                    top.contains(left.center())
                }
            }
        }
        9 -> {
            val transformOrigin = receiver as ValueHolder
            val parentBounds = p1 as PixelRect
            val menuBounds = p2 as PixelRect
            // Pivot of the menu relative to its parent, as fractions of the menu size.
            val pivotX = if (menuBounds.left < parentBounds.right) {
                if (menuBounds.right <= parentBounds.left) {
                    1.0f
                } else if (menuBounds.width() != 0) {
                    // The midpoint is summed and halved in Int arithmetic, so an odd sum rounds
                    // down before the division by the width.
                    val start = max(parentBounds.left, menuBounds.left)
                    ((min(parentBounds.right, menuBounds.right) + start) / 2 - menuBounds.left).toFloat() / menuBounds.width()
                } else {
                    0.0f
                }
            } else {
                0.0f
            }
            // Uses the same rule vertically, with top and bottom in place of left and right.
            val pivotY = if (menuBounds.top < parentBounds.bottom) {
                if (menuBounds.bottom <= parentBounds.top) {
                    1.0f
                } else if (menuBounds.height() != 0) {
                    val start = max(parentBounds.top, menuBounds.top)
                    ((min(parentBounds.bottom, menuBounds.bottom) + start) / 2 - menuBounds.top).toFloat() / menuBounds.height()
                } else {
                    0.0f
                }
            } else {
                0.0f
            }
            // Both fractions are packed into one pivot and written to the holder, which updates
            // its value for readers of the transform origin.
            transformOrigin.setValue(PivotPoint(PivotPoints.pack(pivotX, pivotY)))
            Unit
        }
        10 -> {
            val contentBlock = receiver as MaterialContentBlock
            p1 as Composer
            p2 as Int
            contentBlock.render(ComposerHelpers.updateChangedFlags(1), p1)
            Unit
        }
        11 -> {
            val sheetController = receiver as SheetController
            val sheetSize = p1 as PixelSize
            // The full available height is the Hidden offset, meaning the sheet rests just below
            // the visible area.
            val offset = (p2 as LayoutConstraints).maxHeight.toFloat()
            val offsets = mutableMapOf<SheetValue, Float>(SheetValue.Hidden to offset)
            // The sheet height is taken from the lower 32 bits of the packed size.
            val sheetHeight = (sheetSize.packed and 0xffffffffL).toInt()
            // The half-height anchor is added only when the sheet is taller than half the space
            // and partial expansion is not skipped. For example, max 2000 and height 1200 give
            // Hidden 2000, PartiallyExpanded 1000 and Expanded 800.
            if (sheetHeight.toFloat() > offset / 2 && !sheetController.skipPartiallyExpanded) {
                offsets.put(SheetValue.PartiallyExpanded, offset / 2.0f)
            }
            if (sheetHeight != 0) {
                // Expanded is clamped at 0, so a sheet taller than the space pins its top to the
                // top edge; a zero height adds no Expanded anchor.
                offsets.put(SheetValue.Expanded, max(0.0f, offset - sheetHeight))
            }
            val draggableAnchors = AnchorMap(offsets)
            // The current value is mapped onto an anchor that still exists: a missing
            // PartiallyExpanded falls back to Expanded and then to Hidden, and a missing Expanded
            // falls back to Hidden.
            val previousValue = when (sheetController.dragState.currentValueState.value as SheetValue) {
                SheetValue.Hidden -> SheetValue.Hidden
                SheetValue.Expanded -> if (offsets.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                SheetValue.PartiallyExpanded -> if (offsets.containsKey(SheetValue.PartiallyExpanded)) {
                    SheetValue.PartiallyExpanded
                } else {
                    if (offsets.containsKey(SheetValue.Expanded)) {
                        SheetValue.Expanded
                    } else {
                        SheetValue.Hidden
                    }
                }
            }
            Pair(draggableAnchors, previousValue)
        }
        12 -> {
            val registry = receiver as FlagRegistry
            val enabled = p2 as Boolean
            // Every registered listener is cast to FlagStoreListener, so a listener of any other
            // type throws.
            for (listener in registry.listeners) {
                val storeListener = listener as FlagStoreListener
                // A missing entry counts as false.
                val booleanValue = storeListener.store.states[p1] == true
                // Each store is updated to the XOR of enabled and its current value for the key
                // p1; for example, enabled true with a current true writes false.
                storeListener.store.update(p1, enabled != booleanValue)
            }
            Unit
        }
        13 -> {
            receiver as ModuleDefinitions
            p1 as Scope
            p2 as ParametersHolder
            // Builds a new SharedComponent on each call, ignoring the scope and the parameters.
            SharedComponent()
        }
        14 -> {
            val delimiters = receiver as CharArray
            p1 as CharSequence
            val startIndex = p2 as Int
            // Searches case-sensitively for any of the characters and reports the match index with
            // length 1, or null when none is found.
            p1.indexOfAny(delimiters, startIndex, false)
                .takeIf { it >= 0 }
                ?.let { Pair(it, 1) }
        }
        15 -> {
            val delimiter = receiver as List<String>
            p1 as CharSequence
            val startIndex = p2 as Int
            // Finds the first delimiter at or after startIndex and yields its index and length.
            val result = if (delimiter.size == 1) {
                val delimiterValue = delimiter.first()
                val indexOfDelimiter = p1.indexOf(delimiterValue, startIndex, false)
                if (indexOfDelimiter >= 0) {
                    Pair(indexOfDelimiter, delimiterValue)
                } else {
                    null
                }
            } else {
                // The range runs up to and including p1.length, so an empty delimiter can match at
                // the end of the text.
                val indices = startIndex.coerceAtLeast(0)..p1.length
                var match: Pair<Int, String>? = null
                for (index in indices) {
                    val delimiterValue = delimiter.firstOrNull { candidate ->
                        if (p1 is String) {
                            p1.startsWith(candidate, index)
                        } else {
                            candidate.regionMatches(0, p1, index, candidate.length, false)
                        }
                    }
                    if (delimiterValue != null) {
                        match = Pair(index, delimiterValue)
                        break
                    }
                }
                match
            }
            // Returns the match index paired with the delimiter's length, or null when nothing
            // matched.
            result?.let { Pair(it.first, it.second.length) }
        }
        16 -> {
            val editorState = receiver as EditorModel
            p1 as Composer
            p2 as Int
            ReleaseHelper.render(editorState, p1, ComposerHelpers.updateChangedFlags(1))
            Unit
        }
        17 -> {
            val dragHandler = receiver as DragHandler
            p1 as DeepLinkRequest
            // The event is not consumed here; the packed offset is passed straight to onDrag.
            dragHandler.onDrag((p2 as PackedOffset).packedValue)
            Unit
        }
        18 -> {
            val contentBlock = receiver as TextContentBlock
            p1 as Composer
            p2 as Int
            contentBlock.render(ComposerHelpers.updateChangedFlags(1), p1)
            Unit
        }
        19 -> {
            val requestBuilder = receiver as RequestBuilder
            val key = p1 as String
            val values = p2 as List<*>
            // All values are appended under the one header key, after existing entries rather than
            // replacing them.
            requestBuilder.headers.appendAll(values as Iterable<*>, key)
            Unit
        }
        else -> {
            // Handles every branch number not matched above.
            val contentBlock = receiver as AnimatedContentBlock
            p1 as Composer
            p2 as Int
            contentBlock.render(ComposerHelpers.updateChangedFlags(1), p1)
            Unit
        }
    }
}
