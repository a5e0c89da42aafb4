package app.dispatch2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import a11y.A11yAction
import k2.C0
import a11y.A11yActions
import a11y.A11yNode
import a11y.A11yProperties
import a11y.A11ySetters
import androidx.fragment.app.s_2
import app.db.entity.EventEntity
import app.db.entity.FavouriteWallpaperEntity
import app.db.entity.PurchasedWallpaperEntity
import app.download.OnWallpaperWithQualityDownload
import app.download.WallpaperTier
import app.state.snapshot.ObservableFloat
import app.state.snapshot.ObservableValue
import app.wallpaper9.Wallpaper
import app.wallpaper.model.WallpaperInfo
import app.wallpaper.model.WallpaperType
import app.wallpaper.store.EventDao
import app.wallpaper.store.FavouriteWallpaperDao
import app.wallpaper.store.ListCodec
import app.wallpaper.store.PurchasedWallpaperDao
import canvas.ContentDrawer
import drawcache.DrawCache
import events.EventSink
import feed.WallpaperFeed
import gallery.GallerySlots
import gallery.GridItemContent
import gallery.GridItemKey
import gallery.WallpaperClick
import geometry.OffsetMath
import gestures.DeltaAccumulator
import gestures.GestureDefaults
import gestures.PackedVelocity
import gestures.Request
import gestures.RequestQueue
import androidx.compose.foundation.gestures.Orientation
import gestures.ScrollableNode
import androidx.compose.ui.graphics.Brush
import graphics.LayerProperties
import androidx.compose.ui.graphics.Outline
import graphics.ShapeOutline
import graphics.ShapeSource
import input.TapEvent
import jobs.PopupJobs
import keys.PlaceholderKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.ChildPlacer
import layout.MeasuredChild
import lazygrid.ChildConstraints
import lazygrid.GridItemProvider
import lazygrid.GridSpan
import lazygrid.SpanLayout
import listeners.Listener
import listeners.ListenerList
import loading.Cancelled
import loading.Failed
import loading.LoadStatus
import loading.Loaded
import loading.Loading
import motion.AnimatedValue
import offsets.OffsetNode
import onboarding.ActionAdapter
import onboarding.OnboardingController
import overlay.OverlayHandle
import pagedgrid.PagedGrid
import pages.OnboardingPages
import paging.PagedItems
import picker.MediaType
import picker.MediaTypeItem
import preview.PreviewDone
import preview.PreviewScreenState
import sliders.SliderState
import sliders.ValueWriter
import sqlite.DbConnection
import tasks.DelayedResume
import text.MeasuredText
import units.PackedConstraints
import units.ScreenDensity
import util.SharedStatics
import util.StdHelpers
import widgets.ColorProvider
import widgets.DeltaDispatcher
import widgets.DeltaListener
import widgets.PopupState
import widgets.ScaleMath
import widgets.SwipeContainer
import p1.getValue
import p1.setValue

/**
 * Merged function object: [kind] selects which body runs, [first] and [second] are the captured values.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * The kind value picks the branch, and each branch casts first, second and arg to fixed types.
     * A kind paired with the wrong captures throws ClassCastException. Kinds 29 and up, and
     * negative kinds, all fall to the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val controller = first as BannerAdController
            val task = second as DelayedResume
            // The Throwable argument is only type-checked, so the pending task is removed whatever
            // the cause.
            arg as Throwable?
            controller.handler.removeCallbacks(task)
            Unit
        }

        1 -> {
            val items = first as PagedItems
            val onItem = second as (Any?) -> Any?
            val scope = arg as LazyGridScope
            // The load-state row is emitted before the items, on the same scope.
            PagedGrid.loadStateRow(scope, items.loadStates().current, GallerySlots.loadState)
            val key = GridItemKey(0)
            val content = GridItemContent(0, items, onItem)
            PagedGrid.items(scope, items, key, x1.d_2(-1465388841, content, true))
            Unit
        }

        2 -> {
            val shape = first as Outline.Generic
            val brush = second as Brush
            val drawer = arg as ContentDrawer
            // Content is drawn first, so the shape path is painted over it rather than under it.
            drawer.drawContent()
            k2.d_2.C0(drawer, shape.path, brush, 0.0f, null, 60)
            Unit
        }

        3 -> {
            val listeners = first as ListenerList
            val listener = second as Listener
            // The cause is not read: the listener leaves the list on every completion.
            arg as Throwable?
            listeners.remove(listener)
            Unit
        }

        4 -> {
            val items = first as PagedItems
            val keyOf = second as (Any?, Any?) -> Any?
            val index = arg as Int
            val item = items.items().get(index)
            // A null entry gets PlaceholderKey(index), so every unloaded slot still has its own
            // key. Loaded items are keyed by keyOf.
            if (item == null) PlaceholderKey(index) else keyOf(index, item)
        }

        5 -> {
            val onClick = first as WallpaperClick
            val feed = second as WallpaperFeed
            val wallpaper = arg as Wallpaper
            // List.indexOf gives -1 when the wallpaper is not in the feed, and the first position
            // when it appears more than once.
            onClick.invoke(wallpaper, feed.wallpapers.indexOf(wallpaper))
            Unit
        }

        6 -> {
            val queue = first as RequestQueue
            val request = second as Request
            arg as Throwable?
            queue.pending.remove(request)
            Unit
        }

        7 -> {
            val dispatcher = first as DeltaDispatcher
            val node = second as ScrollableNode
            val velocity = (arg as PackedVelocity).packed
            // Reversed nodes negate both packed components before the axis is chosen, so a value
            // of 3 becomes -3.
            val scaled = OffsetMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
            val axis = node.axis
            val defaults = GestureDefaults.value
            // Vertical reads the low 32 bits of the packed pair, horizontal the high 32 bits.
            val delta = Float.fromBits(
                (if (axis == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
            )
            when (dispatcher.kind) {
                0 -> (dispatcher.target as DeltaListener).onDelta(delta)
                else -> {
                    val slider = dispatcher.target as SliderState
                    // Slider targets store the coerced value, while listener targets receive the
                    // raw delta.
                    ValueWriter.write(slider.valueState, slider.coerce(delta))
                }
            }
            Unit
        }

        8 -> {
            val accumulator = first as DeltaAccumulator
            val onDelta = second as (Any?) -> Any?
            arg as Long
            val delta = accumulator.pending
            // Pending is cleared before the callback runs. Any delta added during onDelta starts a
            // new batch instead of being wiped afterwards.
            accumulator.pending = 0.0f
            onDelta(delta)
            Unit
        }

        9 -> {
            val dao = first as FavouriteWallpaperDao
            val entity = second as FavouriteWallpaperEntity
            val connection = arg as DbConnection
            val inserter = dao.insertAdapter
            // INSERT OR REPLACE overwrites any row that conflicts on a key. The use block closes
            // the statement even if the step throws.
            connection.prepare("INSERT OR REPLACE INTO `fav_wallpapers` (`id`,`index`,`mini_image_url`,`full_image_url`,`layouts`,`type`,`downloads`,`groupIds`,`is_favourite`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?,?)").use { statement ->
                inserter.bind(statement, entity)
                statement.step()
            }
            Unit
        }

        10 -> {
            val dao = first as FavouriteWallpaperDao
            val type = second as WallpaperType
            val connection = arg as DbConnection
            // The second placeholder is the LIMIT, bound to 1 below. The result list therefore
            // holds at most one random favourite of this type, and is empty when none match.
            val statement = connection.prepare("SELECT * FROM fav_wallpapers WHERE type = ? AND is_favourite = 1 ORDER BY RANDOM() LIMIT ?")
            try {
                statement.bindText(1, FavouriteWallpaperDao.typeToString(type))
                statement.bindLong(2, 1)
                // Column positions are resolved once, before stepping. A missing column throws
                // before any row is read.
                val idColumn = SharedStatics.columnIndexOrThrow(statement, "id")
                val indexColumn = SharedStatics.columnIndexOrThrow(statement, "index")
                val miniImageUrlColumn = SharedStatics.columnIndexOrThrow(statement, "mini_image_url")
                val fullImageUrlColumn = SharedStatics.columnIndexOrThrow(statement, "full_image_url")
                val layoutsColumn = SharedStatics.columnIndexOrThrow(statement, "layouts")
                val typeColumn = SharedStatics.columnIndexOrThrow(statement, "type")
                val downloadsColumn = SharedStatics.columnIndexOrThrow(statement, "downloads")
                val groupIdsColumn = SharedStatics.columnIndexOrThrow(statement, "groupIds")
                val isFavouriteColumn = SharedStatics.columnIndexOrThrow(statement, "is_favourite")
                val isPremiumColumn = SharedStatics.columnIndexOrThrow(statement, "is_premium")
                val list = ArrayList<FavouriteWallpaperEntity>()
                while (statement.step()) {
                    val id = statement.getText(idColumn)
                    val index = statement.getText(indexColumn)
                    val miniImageUrl = statement.getText(miniImageUrlColumn)
                    val fullImageUrl = statement.getText(fullImageUrlColumn)
                    val layouts = ListCodec.decode(statement.getText(layoutsColumn))
                    val wallpaperType = FavouriteWallpaperDao.stringToType(statement.getText(typeColumn))
                    // Integer columns come back as Long and are narrowed, so any nonzero flag
                    // reads as true.
                    val downloads = statement.getLong(downloadsColumn).toInt()
                    val groupIds = ListCodec.decode(statement.getText(groupIdsColumn))
                    val isFavourite = statement.getLong(isFavouriteColumn).toInt() != 0
                    val isPremium = statement.getLong(isPremiumColumn).toInt() != 0
                    list.add(
                        FavouriteWallpaperEntity(
                            id, index, miniImageUrl, fullImageUrl, layouts,
                            wallpaperType, downloads, groupIds, isFavourite, isPremium
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }

        11 -> {
            val dao = first as PurchasedWallpaperDao
            val entities = second as Array<PurchasedWallpaperEntity>
            val connection = arg as DbConnection
            dao.insertAdapter.insert(connection, entities)
            Unit
        }

        12 -> {
            val dao = first as EventDao
            val event = second as EventEntity
            val connection = arg as DbConnection
            val deleteAdapter = dao.deleteAdapter
            connection.prepare("DELETE FROM `Events` WHERE `id` = ?").use { statement ->
                statement.bindLong(1, event.id)
                statement.step()
            }
            // changes() reports the rows removed by the DELETE just run on this connection, and
            // the count is read before anything else executes.
            connection.prepare("SELECT changes()").use { statement ->
                statement.step()
                statement.getLong(0)
            }
            Unit
        }

        13 -> {
            val dao = first as EventDao
            val events = second as ArrayList<*>
            val connection = arg as DbConnection
            val inserter = dao.insertAdapter
            // nullif binds an id of 0 as NULL. OR IGNORE skips conflicting rows without failing
            // the batch.
            connection.prepare("INSERT OR IGNORE INTO `Events` (`id`,`type`,`campaign_id`) VALUES (nullif(?, 0),?,?)").use { statement ->
                var i = 0
                val size = events.size
                while (i < size) {
                    val event = events[i]
                    i++
                    if (event != null) {
                        inserter.bind(statement, event)
                        statement.step()
                        // A reset lets the one prepared statement be rebound for the next event.
                        statement.reset()
                    }
                }
            }
            Unit
        }

        14 -> {
            val onDismiss = first as () -> Any?
            val shouldClose = second as (() -> Any?)?
            val handle = arg as OverlayHandle
            // onDismiss always runs, before the close check.
            onDismiss()
            // With no shouldClose the handle is always closed. Otherwise it closes only when
            // shouldClose returns true, and a non-Boolean result throws ClassCastException.
            if (if (shouldClose != null) shouldClose() as Boolean else true) {
                handle.close()
            }
            Unit
        }

        15 -> {
            val onLoaded = first as ((Any?) -> Any?)?
            val onFailed = second as ((Any?) -> Any?)?
            val state = arg as LoadStatus
            // Loading and Cancelled do nothing, and any LoadStatus type not listed throws.
            if (state !is Loading) {
                if (state is Loaded) {
                    onLoaded?.invoke(state)
                } else if (state is Failed) {
                    onFailed?.invoke(state)
                } else if (state !is Cancelled) {
                    throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }

        16 -> {
            val controller = first as OnboardingController
            val sink = second as EventSink
            // Indexes below lastIndex(pages) keep the controller marked as having more pages.
            // Reaching that index ends the flow and sends PreviewDone once per call.
            if ((arg as Int) < StdHelpers.lastIndex(OnboardingPages.pages)) {
                controller.hasMore = true
                controller.visible.setValue(false)
            } else {
                controller.visible.setValue(false)
                controller.hasMore = false
                sink.send(PreviewDone)
            }
            Unit
        }

        17 -> {
            val node = first as OffsetNode
            val child = second as MeasuredChild
            val placer = arg as ChildPlacer
            if (node.rtlAware) {
                ChildPlacer.placeRelative(placer, child, placer.roundToPx(node.x), placer.roundToPx(node.y))
            } else {
                placer.place(child, placer.roundToPx(node.x), placer.roundToPx(node.y), 0.0f)
            }
            Unit
        }

        18 -> {
            val top = first as ObservableFloat
            val bottom = second as ObservableFloat
            val layout = arg as MeasuredText
            val input = layout.input
            val fontSizePx = input.density.toPx(input.style.spanStyle.fontSize)
            // The top edge is the first baseline minus the font size. A baseline of 40 px with a
            // 32 px font gives 8.
            top.floatValue = layout.paragraphs.baselineAt(0) - fontSizePx
            bottom.floatValue = layout.lastBaseline
            Unit
        }

        19 -> {
            val onEvent = first as (Any?) -> Any?
            val info = second as WallpaperInfo
            val tier = arg as WallpaperTier
            onEvent(OnWallpaperWithQualityDownload(info, tier))
            Unit
        }

        20 -> {
            val layout = first as SpanLayout
            val constraints = second as ChildConstraints
            val line = layout.lineConfiguration(arg as Int)
            var itemIndex = line.firstItemIndex
            val spans = line.spans
            val list = ArrayList<Any?>(spans.size)
            val size = spans.size
            // Offsets accumulate the spans. Spans [1, 2, 1] give offsets 0, 1 and 3 for
            // consecutive item indexes starting at firstItemIndex.
            var offset = 0
            for (i in 0 until size) {
                val span = (spans[i] as GridSpan).packed.toInt()
                val index = itemIndex
                val packed = constraints.constraints(offset, span)
                list.add(Pair(index, PackedConstraints(packed)))
                itemIndex++
                offset += span
            }
            list
        }

        21 -> {
            val constraints = first as ChildConstraints
            val provider = second as GridItemProvider
            val index = arg as Int
            val layout = constraints.spanLayout
            val slots = layout.slotsPerLine
            val span = layout.spanOf(index)
            // Constraints are built for offset 0, as if the item starts its line.
            provider.measure(index, 0, span, constraints.constraints(0, span), provider.spacing)
        }

        22 -> {
            val container = first as SwipeContainer
            val scale = second as AnimatedValue
            val layer = arg as LayerProperties
            val offset = container.anchors.offset.current()
            // The height is read from the low 32 bits of the packed size.
            val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
            // A NaN or zero height would make the pivot fraction below meaningless, so scale and
            // pivot are left untouched.
            if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                val fraction = (scale.current() as Number).toFloat()
                layer.setScaleX(ScaleMath.scaleX(layer, fraction))
                layer.setScaleY(ScaleMath.scaleY(layer, fraction))
                // The pivot y is (offset + height) / height. An offset of -100 with a height of
                // 400 gives 0.75, with x fixed at the centre.
                layer.setPivot(ShapeOutline.pivot(0.5f, (offset + height) / height))
            }
            Unit
        }

        23 -> {
            val label = first as String
            val onTap = second as () -> Any?
            val node = arg as A11yNode
            val properties = A11ySetters.properties
            val valueKey = A11yProperties.value
            val property = A11ySetters.properties[10]
            valueKey.set(node, 1.0f)
            A11ySetters.setLabel(node, label)
            val action = ActionAdapter(5, onTap)
            node.set(A11yActions.tap, A11yAction(null, action))
            Unit
        }

        24 -> {
            val preview = first as PreviewScreenState
            val density = second as ScreenDensity
            arg as Loaded
            val sizeState = preview.sizeState
            val sizeDp = 64f
            // The same pixel size fills both halves: width in the high 32 bits, height in the low
            // 32 bits. At density 2.5, 64 becomes 160 in each half. Masking keeps the low half
            // from spilling into the high bits.
            sizeState.set(
                (StdHelpers.roundToInt(density.toPx(sizeDp)).toLong() shl 32) or
                    (StdHelpers.roundToInt(density.toPx(sizeDp)).toLong() and 0xffffffffL)
            )
            Unit
        }

        25 -> {
            val scope = first as CoroutineScope
            val popup = second as PopupState
            val tap = arg as TapEvent
            scope.launch(block = PopupJobs(tap, popup, null, 25))
            Unit
        }

        26 -> {
            val source = first as ShapeSource
            val colors = second as ColorProvider
            val cache = arg as DrawCache
            val outline = source.createOutline(cache.params.size(), cache.params.getLayoutDirection(), cache)
            // The outline is built once per cache pass from the current size and layout direction.
            // Kind 27 reads colors.color() every time it draws.
            val draw = SwitchLambda(27, outline, colors)
            cache.onDraw(s_2(draw, 9))
        }

        27 -> {
            val outline = first as ShapeOutline
            val colors = second as ColorProvider
            ShapeOutline.draw(arg as k2.d_2, outline, colors.color(), null, 60)
            Unit
        }

        28 -> {
            val onImage = first as () -> Any?
            val selected = second as ObservableValue
            val type = arg as MediaType
            // Image calls onImage and leaves the selection unchanged. Every other type is stored
            // as selected.
            if (type == MediaType.Image) {
                onImage()
            } else {
                selected.setValue(type)
            }
            Unit
        }

        else -> {
            val types = first as List<*>
            val selected = second as ObservableValue
            val scope = arg as LazyGridScope
            val size = types.size
            val item = MediaTypeItem(types, selected, 0)
            LazyGridScope.n(scope, size, null, null, x1.d_2(416683904, item, true), 14)
            Unit
        }
    }
}
