@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.display

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntRect
import androidx.paging.compose.LazyPagingItems
import coil3.request.ImageRequest
import okhttp3.ConnectionSpec
import okhttp3.MediaType
import java.nio.charset.Charset

// Library members under the names ComposeUtils' compiled code calls them by.

/** [LazyGridScope.items] in compiled form: [count] items keyed by [key], of the types [contentType] gives, drawn by [itemContent]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun LazyGridScope.n(count: Int, key: Any?, contentType: Any?, itemContent: Any, defaults: Int) {
    items(
        count,
        // A key maker that is no (index) -> key function (an update record) gives the default keys.
        key as? ((Int) -> Any),
        null,
        (contentType as ((Int) -> Any?)?) ?: { null },
        { index -> (itemContent as androidx.compose.runtime.internal.ComposableLambda).invoke(this, index, currentComposer, 0) },
    )
}

/** The items loaded so far. */
internal fun LazyPagingItems<*>.c(): List<Any?> = itemSnapshotList

/** The weights the compiled code names: [c] a label's, [e] the lowest that draws bold, [f] a value's. */
internal val FontWeight.Companion.c: FontWeight get() = SemiBold
internal val FontWeight.Companion.e: FontWeight get() = W600
internal val FontWeight.Companion.f: FontWeight get() = Bold

/** The weight's number, 1 to 1000. */
internal val FontWeight.b: Int get() = weight

/** The charset that [type] names, or null. */
internal fun MediaType.Companion.a(type: MediaType): Charset? = type.charset()

/** The names of the cipher suites the spec allows, or null when it allows all. */
internal val ConnectionSpec.c: Array<String>? get() = cipherSuites?.map { it.javaName }?.toTypedArray()

/** The orientation of the list's layout. */
internal val LazyListLayoutInfo.e: Orientation get() = orientation

/** The viewport's size, packed: width in the high 32 bits, height in the low. */
internal fun LazyListLayoutInfo.e(): Long = (viewportSize.width.toLong() shl 32) or (viewportSize.height.toLong() and 0xffffffffL)

/** The semantics children of the node (replaced semantics, fake nodes as told). */
internal fun SemanticsNode.i(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
    getChildren(includeReplacedSemantics, includeFakeNodes, false)

/** The node's own semantics configuration, before merging. */
internal val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

/** The coordinator whose bounds are the node's, or null when it is not placed. */
internal fun SemanticsNode.d(): LayoutCoordinates? = findCoordinatorToGetBounds()

/** The configuration's property map: the configuration itself. */
internal val SemanticsConfiguration.b: SemanticsConfiguration get() = this

/** Whether [key] is set. */
internal fun SemanticsConfiguration.c(key: SemanticsPropertyKey<*>): Boolean = contains(key)

/** The value of [key], or null. */
internal fun SemanticsConfiguration.g(key: SemanticsPropertyKey<*>): Any? = getOrElseNullable(key) { null }

/** The rectangle's left, top, right and bottom. */
internal val IntRect.a: Int get() = left
internal val IntRect.b: Int get() = top
internal val IntRect.c: Int get() = right
internal val IntRect.d: Int get() = bottom

/** The largest scroll value. */
internal val ScrollAxisRange.b: () -> Float get() = maxValue

/** [Modifier.then]: this modifier followed by [other]. */
internal fun Modifier.f0(other: Modifier): Modifier = then(other)

/** The values the request was built with explicitly. */
internal val ImageRequest.t: ImageRequest.Defined get() = defined

/** The size resolver set on the request, or null. */
internal val ImageRequest.Defined.i: coil3.size.SizeResolver? get() = sizeResolver

/** Whether the track at [index] is excluded at [nowMs]. */
internal fun androidx.media3.exoplayer.trackselection.ExoTrackSelection.a(index: Int, nowMs: Long): Boolean = isTrackExcluded(index, nowMs)
