package app.jalrinia

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import okhttp3.Response
import okhttp3.ResponseBody

// Library members under the names UiHelpers' compiled code calls them by.

/** A builder that starts from this response. */
internal fun Response.o(): Response.Builder = newBuilder()

/** The response's body. */
internal val Response.h: ResponseBody get() = body!!

/** Sets the body the built response has (write only; reads give null). */
internal var Response.Builder.g: ResponseBody?
    get() = null
    set(value) {
        if (value != null) body(value)
    }

/** Builds the response. */
internal fun Response.Builder.a(): Response = build()

/** The same date as java.time's. */
internal val LocalDate.b: java.time.LocalDate get() = toJavaLocalDate()

/** The number of days in the unit. */
internal val DateTimeUnit.DayBased.b: Int get() = days

/** The text field's text. */
internal val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** The selection, packed: start in the high 32 bits, end in the low. */
internal val androidx.compose.ui.text.input.TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** The plain text. */
internal val androidx.compose.ui.text.AnnotatedString.c: String get() = text

/** The page the pager shows. */
internal fun androidx.compose.foundation.pager.PagerState.k(): Int = currentPage

/** The size of a page with the spacing after it, in pixels. */
internal fun androidx.compose.foundation.pager.PagerState.o(): Int = layoutInfo.pageSize + layoutInfo.pageSpacing

/** The pager's scroll position: [PagerPosition.e] how far past the current page it is, as a fraction of a page. */
internal val androidx.compose.foundation.pager.PagerState.d: PagerPosition get() = PagerPosition(mutableFloatStateOf(currentPageOffsetFraction))

/** A pager's scroll position, as UiHelpers reads it: [e] the offset fraction state. */
internal class PagerPosition(@JvmField val e: androidx.compose.runtime.MutableFloatState)

/** The date part of the date and time. */
internal fun kotlinx.datetime.LocalDateTime.b(): LocalDate = date

/** The position of [offset] (packed x, y) of this layout on the screen, packed the same way. */
internal fun androidx.compose.ui.layout.LayoutCoordinates.j(offset: Long): Long {
    val screen = localToScreen(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt())))
    return (screen.x.toRawBits().toLong() shl 32) or (screen.y.toRawBits().toLong() and 0xffffffffL)
}

/** Coil's default painter transform (keeps the state as it is). */
internal val coil3.compose.AsyncImagePainter.Companion.w: (coil3.compose.AsyncImagePainter.State) -> coil3.compose.AsyncImagePainter.State
    get() = DefaultTransform

/** Coil's async image in compiled form: ComposeUtils.asyncImage. */
@Suppress("UNCHECKED_CAST")
internal fun va.a_2.a(
    state: ga.a_2,
    modifier: androidx.compose.ui.Modifier?,
    transform: Any,
    onState: Any?,
    alignment: androidx.compose.ui.Alignment,
    contentScale: androidx.compose.ui.layout.ContentScale,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) = app.display.ComposeUtils.asyncImage(
    state, modifier ?: androidx.compose.ui.Modifier, transform as hp.c_2<Any?, Any?>,
    (onState ?: { _: Any? -> Unit }) as hp.c_2<Any?, Any?>, alignment, contentScale, composer, changed, changed1,
)

/** The state's value. */
internal fun androidx.compose.runtime.MutableFloatState.k(): Float = floatValue

/** The restart block of UiHelpers.lazyList (a lazy grid's layout), built as `m0.h_2(...)`: composes it again with the same arguments. */
internal operator fun m0.h_2.Companion.invoke(
    modifier: androidx.compose.ui.Modifier,
    state: androidx.compose.foundation.lazy.grid.LazyGridState,
    slots: m0.f_2,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: androidx.compose.foundation.OverscrollEffect,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    content: hp.c_2<Any?, Any?>,
    changed: Int,
    changed1: Int,
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.lazyList(
        modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
        verticalArrangement, horizontalArrangement, content, composer, p1.y_2.B(changed or 1), p1.y_2.B(changed1),
    )
}
