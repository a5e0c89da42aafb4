/*
 * Implements one Function2 whose behaviour is chosen by an integer tag fixed at construction. The
 * tags cover composable calls that forward captured values plus a Composer, lazy-grid span
 * lookups, text context-menu builders, measure lambdas, scroll-delta steps and a media Player
 * event handler. Both captured arguments are untyped and are cast inside each branch, so a tag
 * paired with arguments of the wrong types fails with ClassCastException when invoked, not when
 * constructed. Branches that compute a value return it directly; the rest fall through to return
 * Unit. Any tag outside 0..28 runs the same photo-widget body as tag 28.
 */
package app.wallpaper

import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.BasePlayer
import androidx.navigation.NavHostController
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import android.content.Context
import app.theme4.AppColors
import appthemes.LocalAppColors
import batterywidget.BatteryWidget
import calendarwidget.CalendarWidget
import category.Category
import categoryui.CategoryCard
import clockwidget.ClockWidget
import app.wallpapers2.FavouritesState as CollectionState
import components.ContentBox
import app.wallpaper2.CoupleState
import app.editor.g0_2
import datewidget.DateWidget
import dialogs.Label
import dialogs.TitleBar
import app.tracking.i0_2
import app.tracking.V
import feed.FeedCard
import feed.FeedItem
import app.model.f1_2
import app.routing.WallpaperRouter as GalleryGroup
import kotlin.jvm.internal.Ref
import app.di.n0_2
import app.compose.c7_2
import androidx.compose.runtime.Composer
import p1.y_2
import photowidget.PhotoWidget
import preview.PreviewItem
import previewui.PreviewCard
import quotewidget.QuoteWidget
import ads2.AnalyticsEvent as Story
import app.wallpaper.ui.BannerAdView as StoryCard
import weatherwidget.WeatherWidget
import widgets.WidgetData
import androidx.media3.common.VideoSize
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import y2.a
import y3.a
import kotlinx.coroutines.CoroutineScope

// Several two-argument lambda bodies merged into one class; [kind] selects
// which body runs with the captured [arg1] and [arg2].
class LambdaDispatcher(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its parameters into (kind, arg1, arg2) and discards the Int in the second position.
     */
    constructor(arg1: Any?, ignored: Int, kind: Int, arg2: Any?) : this(kind, arg1, arg2)

    /**
     * The String is stored as arg2 and the trailing value as arg1, and the middle Int is dropped
     * again, which matches the branches that cast arg2 to String, such as tags 0, 19 and 20.
     */
    constructor(arg2: String, ignored: Int, kind: Int, arg1: Any?) : this(kind, arg1, arg2)

    /**
     * p1 and p2 mean different things per tag: a Composer with its changed-flags Int, a span scope
     * with an item index, a menu builder with a Context, a measure scope with Constraints, a
     * scroll target value with p2 unused, or a Player with its Events.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val group = arg1 as app.routing.WallpaperRouter?
                val title = arg2 as String
                val composer = p1 as Composer
                // The incoming p2 is not forwarded; the composable receives y_2.B(1) as its flags
                // argument.
                coupleScreen(group, title, composer, y_2.B(1))
            }
            1 -> {
                val state = arg1 as CoupleState
                val onAction = arg2 as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 the bar is not rebuilt and composer.skipToGroupEnd()
                // runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    c7_2.a
                    // The top-bar colour is read through composer.consume(LocalAppColors), so this
                    // branch depends on that composition local's current value.
                    val colors = c7_2.b((composer.consume(LocalAppColors) as AppColors).topBarColor(), composer)
                    // The two slot lambdas come from StateLambda tag 0 over state and
                    // CallbackLambda tag 0 over onAction; onAction is only reached when the second
                    // slot is itself invoked.
                    m1.j_2.b(
                        x1.k_2.c(-194358487, StateLambda(state, 0), composer), null,
                        x1.k_2.c(-2124860313, { c: Any?, ch: Any? -> CallbackLambda(onAction, 0).invoke(c, ch) }, composer), null, 0.0f, null, colors, composer, 390, 186,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val manager = arg1 as g0_2
                val scope = arg2 as CoroutineScope
                val menu = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val enabled = manager.l()
                val fieldValue = manager.a_5
                val text = fieldValue.d().d
                val selection = fieldValue.d().e
                g1.u_2.a(menu, context, enabled, text, n0_2(selection), manager.h, d1.n_2(manager, scope, context))
            }
            3 -> {
                // Span of a paged item, looked up by index.
                val span = arg1 as Function2<Any?, Any?, Any?>
                val items = arg2 as n8.b_2
                val scope = p1 as LazyGridItemSpanScope
                val index = p2 as Int
                // The !! throws NullPointerException when items.b(index) returns null, so the span
                // lambda never receives a null item.
                val item = items.b(index)!!
                return span.invoke(scope, item) as GridItemSpan
            }
            4 -> {
                val span = arg1 as Function3<Any?, Any?, Any?, Any?>
                val items = arg2 as n8.b_2
                val scope = p1 as LazyGridItemSpanScope
                val index = p2 as Int
                val item = items.b(index)!!
                // Unlike tag 3, the span lambda also receives the raw index, placed between the
                // scope and the item.
                return span.invoke(scope, index, item) as GridItemSpan
            }
            5 -> {
                val content = arg1 as e0.e_2
                val state = arg2 as e0.c_2
                val composer = p1 as Composer
                content.a(state, composer, y_2.B(1))
            }
            6 -> {
                // Scrolls by the change since the last value.
                val previous = arg1 as Ref.FloatRef
                val scrollScope = arg2 as ScrollScope
                val value = p1 as Float
                val last = previous.element
                // scrollBy returns the distance it actually consumed, so previous stores last plus
                // that amount rather than value, and a clamped scroll leaves the remainder for the
                // next call. Example: last 10, value 30, 15 consumed, previous becomes 25, and a
                // repeat of value 30 then asks for 5.
                previous.element = scrollScope.scrollBy(value - last) + last
            }
            7 -> {
                val story = arg1 as Story
                val modifier = arg2 as Modifier
                val composer = p1 as Composer
                StoryCard(story, modifier, composer, y_2.B(1))
            }
            8 -> {
                val modifier = arg1 as Modifier
                val content = arg2 as x1.d_2
                val composer = p1 as Composer
                // Here, and in tag 14, the flags come from y_2.B(49) instead of y_2.B(1).
                ContentBox(modifier, content, composer, y_2.B(49))
            }
            9 -> {
                val selectionManager = arg1 as f1_2
                val scope = arg2 as CoroutineScope
                val menu = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val enabled = selectionManager.l.value as Boolean
                val selected = selectionManager.l()
                // text is null when selectionManager.l() returns null.
                val text = selected?.c
                // range stays null when selectionManager.v is null, and is then passed to the menu
                // builder as null.
                var range: n0_2? = null
                val current = selectionManager.v
                if (current != null) {
                    val packed = current.a
                    val mapping = selectionManager.b
                    // The packed Long carries two offsets, the high 32 bits and the low 32 bits,
                    // each mapped through mapping.b before being recombined. Example: packed
                    // 0x0000000500000009 gives 5 and 9 before mapping.
                    val mapped = qf.b_2.b(mapping.b((packed shr 32).toInt()), mapping.b((packed and 0xffffffffL).toInt()))
                    range = n0_2(mapped)
                }
                g1.u_2.a(menu, context, enabled, text, range, selectionManager.i, d1.n_2(7, selectionManager, scope, context))
            }
            10 -> {
                val item = arg1 as PreviewItem
                val modifier = arg2 as Modifier
                val composer = p1 as Composer
                PreviewCard(item, modifier, composer, y_2.B(1))
            }
            11 -> {
                val widget = arg1 as ClockWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            12 -> {
                val state = arg1 as CollectionState
                val onAction = arg2 as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    c7_2.a
                    val colors = c7_2.b((composer.consume(LocalAppColors) as AppColors).topBarColor(), composer)
                    m1.j_2.b(
                        x1.k_2.c(2087713433, StateLambda(state, 5), composer), null,
                        x1.k_2.c(812789787, { c: Any?, ch: Any? -> CallbackLambda(onAction, 9).invoke(c, ch) }, composer), null, 0.0f, null, colors, composer, 390, 186,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val measurePolicy = arg1 as MeasurePolicy
                val content = arg2 as x1.d_2
                val scope = p1 as y2.r1_2
                val constraints = p2 as Constraints
                val boxScope = j0.v_2(scope, constraints.a)
                val boxContent = j0.u_2(0, content, boxScope)
                // The scope and the packed constraints build the box scope that the content is
                // bound to, and the same constraints.a value is then passed to measurePolicy.a,
                // whose result is returned.
                return measurePolicy.a(scope, scope.I(Unit, x1.d_2(-431986394, boxContent, true)), constraints.a)
            }
            14 -> {
                val category = arg1 as Category
                val modifier = arg2 as Modifier
                val composer = p1 as Composer
                CategoryCard(category, modifier, composer, y_2.B(49))
            }
            15 -> {
                // Player events: 25 size, 26 first frame, 2 timeline.
                val state = arg1 as j8.b_2
                val player = arg2 as Player
                val listener = p1 as Player
                val events = p2 as Player.Events
                val flags = events
                if (flags.contains(25)) {
                    val exoPlayer = listener as i0_2
                    exoPlayer.V()
                    // The size reaches state.a only when the video size is known and playbackState
                    // is not 1; otherwise the previous value stays.
                    if (exoPlayer.videoSize != VideoSize.UNKNOWN && exoPlayer.playbackState != 1) {
                        val size = j8.b_2.a(player)
                        state.a.value = size
                    }
                }
                if (flags.contains(26)) {
                    state.b.value = false
                }
                if (flags.contains(2)) {
                    val basePlayer = player as BasePlayer
                    // Without command 17 the timeline falls back to Timeline.EMPTY; a null timeline throws
                    // NullPointerException.
                    val timeline: Timeline = if (basePlayer.isCommandAvailable(17)) {
                        (basePlayer as i0_2).currentTimeline
                    } else {
                        Timeline.EMPTY
                    }!!
                    // The labelled block lets the track branch leave with return@periodCheck after
                    // storing a uid, which skips the uid revalidation below but still reaches
                    // state.b(player).
                    run periodCheck@{
                        if (timeline.isEmpty) {
                            // An empty timeline forgets any remembered period uid.
                            state.d = null
                        } else {
                            val period = Timeline.Period()
                            if (basePlayer.isCommandAvailable(30)) {
                                val exoPlayer = basePlayer as i0_2
                                exoPlayer.V()
                                if (!exoPlayer.currentTracks.groups.isEmpty()) {
                                    exoPlayer.V()
                                    var periodIndex = 0
                                    // periodIndex stays 0 when the player's own timeline is empty,
                                    // so the uid of the first period of timeline is stored.
                                    if (!exoPlayer.currentTimeline.isEmpty) {
                                        val playbackInfo = exoPlayer.currentTimeline
                                        periodIndex = playbackInfo.getIndexOfPeriod(playbackInfo.getUidOfPeriod(exoPlayer.currentPeriodIndex))
                                    }
                                    // Passing true to getPeriod fills in the period uid, which is
                                    // then remembered in state.d.
                                    state.d = timeline.getPeriod(periodIndex, period, true).uid
                                    return@periodCheck
                                }
                            }
                            // Without tracks, a remembered uid survives only if it is still in the
                            // timeline and its window is the current media item.
                            val uid = state.d
                            if (uid != null) {
                                val index = timeline.getIndexOfPeriod(uid)
                                if (index != -1) {
                                    val windowIndex = timeline.getPeriod(index, period, false).windowIndex
                                    if ((basePlayer as i0_2).currentMediaItemIndex == windowIndex) {
                                        // Returning here ends invoke early, so state.b(player) is
                                        // not called when the remembered period is still current.
                                        return Unit
                                    }
                                }
                                // Reached when the uid is missing from the timeline (index -1) or
                                // belongs to another window.
                                state.d = null
                            }
                        }
                    }
                    // Runs after every flag-2 event except the early return above, whether or not
                    // a uid was stored.
                    state.b(player)
                }
            }
            16 -> {
                val widget = arg1 as DateWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            17 -> {
                // Column sizes and positions of a vertical grid.
                val cells = arg1 as GridCells
                val arrangement = arg2 as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded width cannot be split into columns, so i0.b_2.a is called with this
                // message before any sizing takes place.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    i0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = constraints.maxWidth
                // Cell sizes come from GridCells for the full width, with the arrangement spacing
                // rounded to pixels. Example: width 300, GridCells.Fixed(3), no spacing gives
                // sizes [100, 100, 100].
                val sizes = with(cells) { density.calculateCrossAxisCellSizes(width, with(density) { arrangement.spacing.roundToPx() }) }.toIntArray()
                val positions = IntArray(sizes.size)
                // arrange writes each column's start offset into positions, always for
                // LayoutDirection.Ltr. With Arrangement.Start, the example above gives [0, 100,
                // 200].
                with(arrangement) { density.arrange(width, sizes, LayoutDirection.Ltr, positions) }
                return gg.g0_2(sizes, false, positions, 15)
            }
            18 -> {
                val content = arg1 as m1.n0_2
                val owner = arg2 as androidx.lifecycle.g1_2
                val composer = p1 as Composer
                content.a(owner, composer, y_2.B(1))
            }
            19 -> {
                // Tags 19 and 20 read the String from arg2, as stored by the second constructor.
                val title = arg2 as String
                val onClick = arg1 as Function1<Any?, Any?>
                val composer = p1 as Composer
                TitleBar(title, onClick, composer, y_2.B(1))
            }
            20 -> {
                val text = arg2 as String
                val node = arg1 as NavHostController
                val composer = p1 as Composer
                Label(text, node, composer, y_2.B(1))
            }
            21 -> {
                val widget = arg1 as WeatherWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            22 -> {
                val state = arg1 as n0.b0_2
                val measurePolicy = arg2 as n0.e0_2
                val scope = p1 as y2.r1_2
                val constraints = p2 as Constraints
                return measurePolicy.a(n0.f0_2(state, scope), constraints.a)
            }
            23 -> {
                val widget = arg1 as BatteryWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            24 -> {
                val item = arg1 as FeedItem
                val modifier = arg2 as Modifier
                val composer = p1 as Composer
                FeedCard(item, modifier, composer, y_2.B(1))
            }
            25 -> {
                val previous = arg1 as Ref.FloatRef
                val scrollScope = arg2 as ScrollScope
                val value = p1 as Float
                // Same delta tracking as tag 6, written as an increment: previous grows by exactly
                // what scrollBy consumed.
                val consumed = scrollScope.scrollBy(value - previous.element)
                previous.element += consumed
            }
            26 -> {
                val widget = arg1 as CalendarWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            27 -> {
                val widget = arg1 as QuoteWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            28 -> {
                val widget = arg1 as PhotoWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
            else -> {
                // Every unknown tag behaves exactly like tag 28.
                val widget = arg1 as PhotoWidget
                val data = arg2 as WidgetData
                val composer = p1 as Composer
                widget.Content(data, composer, y_2.B(1))
            }
        }

        // Every branch without its own return ends here, so composable and side-effect tags yield
        // Unit.
        return Unit
    }
}
