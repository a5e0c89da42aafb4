/*
 * Routes two-argument calls by kind to one of four actions. Three kinds forward the stored
 * arguments to a composable function along with the composer from p1. The remaining kind moves a
 * dragged node's offset to follow its window position and reports the pointer. For the composable
 * kinds, p2 is only cast to Int, and a fixed value passed through updateChangedFlags is sent
 * instead. Every kind returns Done.INSTANCE.
 */
package app.ui3

import effects.EffectUtils
import functions.Invokable1
import functions.Invokable2
import geometry.Point
import gestures.DragEvent
import gestures.DragNode
import input.PointerChange
import app.wallpaper9.GroupType
import kotlin.jvm.internal.d0_2
import layout.NodeLookup
import material.HostState
import app.holder.ChannelFactory
import results.Done
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import screens.StateFlowHolder
import com.valentinilk.shimmer.Shimmer as EffectState
import tracking.MotionTracker
import ui.UiModifier
import app.receiver.StatefulViewModel

/**
 * first, second and third are untyped and are cast inside invoke according to kind. A mismatch
 * fails with ClassCastException.
 */
class ComposeDispatch(
    tag: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Invokable2 {
    /**
     * Builds the drag handler with kind 1 and tag 0.
     */
    constructor(first: DragNode, second: d0_2, third: MotionTracker) : this(0, 1, first, second, third)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val group = first as GroupType
                val modifier = second as UiModifier
                val effectState = third as EffectState
                val composer = p1 as Composer
                p2 as Int
                WallpaperScreens.itemCard(
                    group,
                    modifier,
                    effectState,
                    composer,
                    ComposeHelpers.updateChangedFlags(513),
                )
            }

            1 -> {
                val mutableState = first as DragNode
                val longRef = second as d0_2
                val scrollState = third as MotionTracker
                val layoutCoords = p1 as PointerChange
                val pointerInput = p2 as Point
                // Finds where the node's local origin sits in window coordinates. Comparing that
                // with the position kept in longRef.b shows whether the node itself moved since
                // the last event.
                val value = NodeLookup.requireCoordinates(mutableState).localToWindow(0L)
                // If the node moved, the offset shifts by the same delta. For example, a previous
                // position of (10, 0) and a current one of (15, 0) add (5, 0) to the offset.
                if (!Point.same(value, longRef.b)) {
                    val delta = Point.minus(value, longRef.b)
                    mutableState.offset = Point.plus(mutableState.offset, delta)
                }
                // Stored on every call, so the next event compares against this position.
                longRef.b = value
                // The tracker receives the pointer change together with the offset after the shift
                // above.
                EffectUtils.addPosition(scrollState, layoutCoords, mutableState.offset)
                val callback = mutableState.events
                // An event is offered only when the node has an events object. When that field is
                // null, the event is dropped.
                if (callback != null) {
                    callback.offer(DragEvent(pointerInput.packed))
                }
                return Done.INSTANCE
            }

            2 -> {
                val state = first as StateFlowHolder
                val callback = second as Invokable1
                val density = third as HostState
                val composer = p1 as Composer
                p2 as Int
                com.facebook.appevents.o_2.a(
                    state,
                    callback,
                    density,
                    composer,
                    ComposeHelpers.updateChangedFlags(385),
                )
            }

            else -> {
                val viewModel = first as StatefulViewModel
                val lifecycleOwner = second as androidx.lifecycle.Lifecycle.State
                val callback = third as Invokable2
                val composer = p1 as Composer
                p2 as Int
                ChannelFactory.collectEvents(
                    viewModel,
                    lifecycleOwner,
                    callback,
                    composer,
                    ComposeHelpers.updateChangedFlags(1),
                )
            }
        }
        return Done.INSTANCE
    }
}
