/*
 * A single Function1 that does one of ten jobs, chosen by `kind`. Its four untyped slots are cast
 * to the types that branch needs. A mismatched slot fails with ClassCastException. The two
 * secondary constructors fix the kind at 4 and 8. Branches return either Unit or a result object
 * for the caller to keep, such as a disposable or a scroll result.
 */
package app.editor

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import app.textmenu.ActionMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompositeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    // flags is ignored; this constructor always builds kind 4
    constructor(
        first: ArrayList<Int>?,
        second: Ref.IntRef,
        third: List<Any?>,
        flags: Int,
        fourth: WallpaperTiles,
    ) : this(first, second, third, fourth, 4)

    /**
     * Takes the Function0 as its second parameter but stores it in `first`, which is the slot the
     * kind 8 branch reads it from.
     */
    constructor(
        second: ChestItemInfo,
        first: Function0<*>,
        third: ListState,
        fourth: MutableStateHolder,
    ) : this(first, second, third, fourth, 8)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val action = first as Function0<*>
            // shouldClose may be null; a null is treated the same as a true answer.
            val shouldClose = second as Function0<Boolean>?
            val repository = third as WallpaperRepository
            val state = fourth as ActionState
            val mode = p1 as ActionMode
            action.invoke()
            if (shouldClose?.invoke() ?: true) mode.close()
            // Runs after the action and the optional close, so the repository sees the state only
            // once the menu has been handled.
            repository.onActionHandled(state)
            Unit
        }

        1 -> run {
            val consumed = first as Ref.FloatRef
            val decay = second as FlingDecay
            val scope = third as CoroutineScopeHolder
            val onScrolled = fourth as ComposeFunction
            val animation = p1 as ScrollScope
            // Only the part of the animated value not yet passed on is used. For example, an
            // animated value of 30 with 20 already consumed gives a delta of 10.
            val delta = (animation.animatedValue.value as Number).toFloat() - consumed.element
            if (!ScrollMath.isNegligible(delta)) {
                // If consumeScroll takes noticeably less than was offered, the rest hit an edge.
                // For example, it takes 6 of 10 and leaves 4. The animation is then cancelled and
                // the consumed total stays the same.
                if (!ScrollMath.isNegligible(delta - decay.consumeScroll(scope, delta))) {
                    animation.cancelAnimation()
                    return@run Unit
                }
                consumed.element += delta
            }
            // Returning true from onScrolled ends the fling even when all the scroll was consumed.
            if (onScrolled.invoke(consumed.element) as Boolean) animation.cancelAnimation()
            Unit
        }

        2 -> {
            val items = first as List<Any?>
            val dragState = second as DragState
            val onEvent = third as Function1<Any?, Any?>
            val qState = fourth as QState
            val scope = p1 as LazyListScope
            // Emits one lazy item for each element of `items`, with keys and content types derived
            // from the same list.
            scope.items(items.size, DragScope(8, ItemKeySelector(9), items), ItemContentTypeLambda(items, 8), ComposableLambda(802480018, ListItemContent(items, dragState, onEvent, qState, 1), true))
            Unit
        }

        3 -> {
            val context = first as Context
            val url = second as String
            val readyState = third as MutableStateHolder
            val playerState = fourth as MutableStateHolder
            // Marked not ready before the new player is built.
            readyState.setValue(false)
            val uri = Uri.parse(url)
            val config = ConfigHolder()
            // Each config field is written while holding the config's own monitor.
            synchronized(config) {
                config.mode = 1
            }

            synchronized(config) {
                config.flags = 9
            }
            val sourceFactory = SourceFactory(context, config)
            val options = PlayerOptions(context)
            options.enabled = true
            val player = PlayerBuilder(context, options, sourceFactory).build()
            player.checkThread()
            player.scalingMode = 1
            player.sendRendererMessage(2, 4, 1)
            player.applySettings()
            player.setMediaItem(MediaItemFactory.fromUri(uri))
            // The player starts muted and begins playing on its own as soon as prepare completes.
            player.setVolume(0.0f)
            player.setPlayWhenReady(true)
            player.prepare()
            playerState.setValue(player)
            // The returned result holds both state holders.
            DisposableResult(2, readyState, playerState)
        }

        4 -> {
            val sizes = first as MutableList<Int>?
            val counter = second as Ref.IntRef
            val pages = third as List<Any?>
            val tiles = fourth as WallpaperTiles
            val result = p1 as MeasureResult
            val placeables = result.placeables
            // A missing placeables list counts as zero items, so a total of 0 is still recorded.
            val count = placeables?.count() ?: 0
            var total = 0
            // Each size is two 32-bit halves packed into a Long. Vertical layouts add the low half
            // and horizontal layouts the high half. For example, (100 shl 32) or 40 adds 40 when
            // vertical and 100 when horizontal.
            repeat(count) { index ->
                total += (if (tiles.orientation == Orientation.Vertical) {
                    (result.placeables?.sizeAt(index) ?: 0L) and 0xFFFFFFFFL
                } else {
                    (result.placeables?.sizeAt(index) ?: 0L) shr 32
                }).toInt()
            }
            sizes?.add(total)
            // The counter advances by one on each measure until it reaches the page count.
            if (counter.element != pages.size) {
                counter.element++
            }
            Unit
        }

        5 -> {
            val prefetchState = first as PrefetchState
            val itemProvider = second as ItemProvider
            val layoutState = third as SubcomposeState
            val policy = fourth as PrefetchPolicy
            // Replaces any request already scheduled on this prefetch state.
            prefetchState.scheduled = PrefetchRequest(itemProvider, layoutState, policy)
            PrefetchDisposer(prefetchState, 7)
        }

        6 -> {
            val inputState = first as ScrollState
            val holder = second as FlowHolder
            val value = third as CursorState
            val options = fourth as InputOptions
            // When the input state is inactive, no session is started and only a ScrollResult is
            // returned.
            if (inputState.isActive()) {
                val processor = inputState.processor
                val onEdit = inputState.onEdit
                val onAction = inputState.onAction
                // The callback gets an empty reference because the subscription it needs only
                // exists after the service has started.
                val sessionRef = Ref.ObjectRef<Any?>()
                val callback = SnapshotLambda(18, processor, onEdit, sessionRef)
                val service = holder.service
                service.start(value, options, callback, onAction)
                val subscription = FlowSubscription(holder, service)
                // The holder, the callback's reference and the input state all end up pointing at
                // the same subscription.
                holder.current.set(subscription)
                sessionRef.element = subscription
                inputState.session = subscription
            }
            ScrollResult()
        }

        7 -> {
            val scope = first as CoroutineScope
            val context = second as Context
            val receiver = third as SyncReceiver
            val loader = fourth as MoonPhaseLoader
            val effectScope = p1 as DisposableEffectScope
            // The loader task is launched before the receiver is registered, so it begins without
            // waiting on any time broadcast.
            scope.launch(block = CoroutineTask(loader, null, 0))
            val filter = IntentFilter()
            filter.addAction("android.intent.action.TIME_TICK")
            filter.addAction("android.intent.action.TIME_SET")
            filter.addAction("android.intent.action.TIMEZONE_CHANGED")
            // The receiver gets time-tick, time-set and time-zone-change broadcasts.
            context.registerReceiver(receiver, filter)
            // The result keeps the context and receiver together with the effect scope.
            DisposableResult(effectScope, context, receiver)
        }

        8 -> {
            val chest = second as ChestItemInfo
            val onDismiss = first as Function0<*>
            val pageState = third as ListState
            val countText = fourth as MutableStateHolder
            // Only the type of the argument is checked; its value is not used.
            p1 as Int
            // The first call returns to page 0, and a fully opened chest also shows its reward
            // count. A call made while already on page 0 dismisses instead.
            if (pageState.getIndex() != 0) {
                pageState.setIndex(0)
                if (chest.status == ChestState.OPENED_FULL) {
                    countText.setValue(chest.rewardCount.toString())
                }
            } else {
                onDismiss.invoke()
            }
            Unit
        }

        else -> {
            val playTimeState = first as MutableStateHolder
            val transition = second as FlowUpdate
            val scale = third as Ref.FloatRef
            val scope = fourth as CoroutineScope
            val longValue = p1 as Long
            // The frame time comes from the play-time slot when one is set, and otherwise from the
            // argument.
            val value = (playTimeState.getValue() as BackgroundSlot?)?.let { (it.getValue() as Number).toLong() } ?: longValue
            var flag = true
            val startTime = transition.startTimeNanos
            val animations = transition.animations
            // A start time of Long.MIN_VALUE means not started. On that, or on a change in the
            // duration scale, the start moves to this frame and every animation is flagged to
            // reset its offset.
            val speed = if (startTime == Long.MIN_VALUE || scale.element != FrameTimer.durationScale(scope.coroutineContext)) {
                transition.startTimeNanos = longValue
                val slots = animations.content
                val count = animations.size
                for (i in 0..<count) {
                    (slots[i] as FrameState).resetPending = true
                }
                scale.element = FrameTimer.durationScale(scope.coroutineContext)
                value
            } else {
                value
            }
            val speed2 = scale.element
            // A scale of zero skips timing, so every animation jumps straight to its target.
            if (speed2 == 0.0f) {
                val slots = animations.content
                val count = animations.size
                for (i in 0..<count) {
                    val state = slots[i] as FrameState
                    val target = state.animation.targetValue
                    state.valueState.setValue(target)
                    state.resetPending = true
                }
            } else {
                // Elapsed time is divided by the scale. For example, a frame at 2000 with a start
                // of 1000 and a scale of 0.5 gives 2000.
                val elapsed = ((speed - transition.startTimeNanos) / speed2).toLong()
                val slots = animations.content
                val count = animations.size
                for (i in 0..<count) {
                    val state = slots[i] as FrameState
                    if (!state.finished) {
                        state.transition.refreshState.setValue(false)
                        if (state.resetPending) {
                            state.resetPending = false
                            // A reset animation takes the current elapsed time as its offset, so
                            // its own play time starts at 0.
                            state.offsetNanos = elapsed
                        }
                        val playTime = elapsed - state.offsetNanos
                        val current = state.animation.valueAt(playTime)
                        state.valueState.setValue(current)
                        state.finished = state.animation.isFinishedAt(playTime)
                    }
                    if (!state.finished) {
                        flag = false
                    }
                }
                // Running stays true while any animation is unfinished. With a zero scale this
                // value is not updated.
                transition.runningState.setValue(!flag)
            }
            Unit
        }
    }
}
