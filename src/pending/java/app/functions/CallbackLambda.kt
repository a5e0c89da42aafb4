package app.functions

import android.app.Activity
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View

import app.ads.FrameCallbackWrapper
import app.ads.FrameScheduler
import app.ads.HostView
import app.ads.InputSession
import app.ads.SessionCallback
import app.ads.TextInputHost
import app.ads.ViewIdPredicate

import app.ads3.HandlerNode

import app.dispatch.DispatchLambda

import app.drag.DragGridState
import app.drag.MaxScrollMetrics

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavHostController
import app.ads.nav.StartDestinationStep

import app.di.LayoutResult

import app.channels.ChannelSink

import app.concurrent.FutureCompleter

import kotlinx.coroutines.Job
import app.coroutines.DeferredResult

import app.futures.CancellableFuture

import app.geometry.FloatOffset

import app.input.InputEvent

import app.interop.TouchDispatcher

import app.layout.InsetsRulers
import app.layout.InsetsSource
import app.layout.InsetsValues
import app.layout.LayoutPiece
import app.layout.NodeCoordinates
import app.layout.PlacementContext
import app.layout.RulerHost
import app.layout.RulerSet

import app.mathutil.OffsetMath

import app.navutil.NavigationUtils

import app.paging2.LoadKind
import app.paging2.LoadStateSet

import app.pagingui.PlaceholderKey
import app.pagingui.Store

import app.pointer.DispatchState
import app.pointer.TouchInteropFilter

import app.popup.PopupDisposal
import app.popup.PopupWindowView
import app.popup.PositionProvider

import androidx.activity.result.ActivityResult

import app.runtime.MutableState2

import app.session.ConnectionReference
import app.session.ResourceHandle
import app.session.RulerPlacement

import app.textinput.ConnectionHolder

import app.unit.PixelOffset
import app.unit.PixelSize

import app.validation.SdkCheck

import app.viewutil.ViewSearch

import app.work.WorkTask
import app.work.errors.StopRequestException

import java.util.concurrent.CancellationException

import work.constraints.Constraint

/**
 * The kind value picks one unrelated callback. data and data2 are cast to that branch's types, so
 * a mismatch throws ClassCastException.
 */
class CallbackLambda(val kind: Int, val data: Any?, val data2: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            16 -> {
                val coordinates = p1 as NodeCoordinates
                val offsetState = data as MutableState2
                // Offset 0L is the local origin, so this stores where the node starts in root
                // coordinates.
                offsetState.value = FloatOffset(coordinates.toRootOffset(0L))
                val sizeState = data2 as MutableState2
                sizeState.value = PixelSize(coordinates.size())

                return Unit
            }

            9 -> {
                val options = p1 as NavOptionsBuilder
                val destination = data2 as NavHostController

                // Enter and exit animations are cleared for every navigation, whatever the
                // destination.
                options.anim.enterAnim = 0
                options.anim.exitAnim = 0

                val destination2 = data as NavDestination
                if (destination2 is NavGraph) {
                    // pop up to the start destination unless the current destination's parent is in this hierarchy
                    if (NavigationUtils.hierarchy(destination2).none { it == destination.currentDestination()?.parent }) {
                        // The seed is never null, so the sequence is never empty. last() is the
                        // final step StartDestinationStep produces.
                        val startDestination = generateSequence(destination.graph(), StartDestinationStep).last()

                        options.popUpToId = startDestination.id
                        // The start destination stays on the stack, and the state of popped
                        // destinations is saved.
                        options.inclusive = false
                        options.saveState = true
                    }
                }

                return Unit
            }

            6 -> {
                val popup = data as PopupWindowView
                popup.setPositionProvider(data2 as PositionProvider)
                popup.updatePosition()
                return PopupDisposal()
            }

            7 -> {
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                // Only RESULT_OK is passed on to the login client, after the SDK check. Any other
                // code finishes data2.
                if (resultCode == Activity.RESULT_OK) {
                    val loginClient = (data as com.facebook.login.q_2).b()
                    SdkCheck.ensureInitialized()
                    loginClient.m(com.facebook.s_2.i, resultCode, result.data)
                } else {
                    (data2 as androidx.fragment.app.FragmentActivity).finish()
                }
                return Unit
            }

            17 -> {
                val item = p1 as MaxScrollMetrics
                val anchor = data2 as MaxScrollMetrics
                val state = data as DragGridState
                var matches = true
                // Items whose key is not draggable never match. Mode ordinal 1 matches every
                // draggable item.
                if (state.draggableKeys.contains(item.info.key)) {
                    when (state.mode.ordinal) {
                        // compares the packed x or y coordinate, depending on the orientation
                        0 -> when (state.orientation().ordinal) {
                            // Offsets pack x in the high 32 bits and y in the low 32 bits. For
                            // example, 0x0000000A00000014 is x 10, y 20.
                            0 -> if ((item.offset() shr 32).toInt() != (anchor.offset() shr 32).toInt()) {
                                matches = false
                            }
                            1 -> if ((item.offset() and 0xffffffffL).toInt() != (anchor.offset() and 0xffffffffL).toInt()) {
                                matches = false
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        1 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    matches = false
                }
                return matches
            }

            1 -> {
                return InputSession(data as HostView, SessionCallback(data2 as TextInputHost, 0))
            }

            13 -> {
                val it = p1 as Throwable?

                if (it is StopRequestException) {
                    (data as WorkTask).stop(it.reason)
                }

                val contentView = data2 as CancellableFuture
                // The future is cancelled on every completion, including a null throwable, without
                // interrupting a running task.
                contentView.cancel(false)

                return Unit
            }

            12 -> {
                val ex = p1 as Throwable?
                val currentScope = data as FutureCompleter

                // A null throwable means success, and the result is read with getCompleted().
                if (ex != null) {
                    if (ex is CancellationException) {
                        currentScope.cancelled = true
                        val deferred = currentScope.future
                        // The fields are cleared only if the delegate's cancel succeeded.
                        // Otherwise they keep their values.
                        if (deferred != null && deferred.delegate.cancel(true)) {
                            currentScope.tag = null
                            currentScope.future = null
                            currentScope.cancellationFuture = null
                        }
                    } else {
                        currentScope.setException(ex)
                    }
                } else {
                    currentScope.set((data2 as DeferredResult).getCompleted())
                }
                return Unit
            }

            10 -> {
                val states = p1 as m8.d_2?
                val loadType = data as LoadKind
                // Null states fall back to IDLE with a null mediator. An unexpected ordinal
                // throws.
                val source = states?.d ?: LoadStateSet.IDLE
                val mediator = states?.e
                val updated = when (loadType.ordinal) {
                    0 -> LoadStateSet.reset(source, 6)
                    1 -> LoadStateSet.reset(source, 5)
                    2 -> LoadStateSet.reset(source, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                return androidx.lifecycle.g1_2.k(
                    data2 as androidx.lifecycle.g1_2,
                    states,
                    updated,
                    mediator
                )
            }

            2 -> {
                val session = data as InputSession
                // Disposal and closing happen under the session lock. Input is stopped after the
                // lock is released.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    for (index in 0 until size) {
                        // Cleared references give null holders, which are skipped.
                        val holder = (content[index] as ConnectionReference).get() as ConnectionHolder?
                        if (holder != null) {
                            val connection = holder.connection
                            if (connection != null) {
                                holder.close(connection)
                                // Setting the connection to null means a holder is never closed
                                // twice.
                                holder.connection = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                val controller = (data2 as TextInputHost).inputController
                controller.currentSession.set(null)
                controller.platformService.stopInput()
                return Unit
            }

            15 -> {
                val parScope = p1 as Constraint

                (data as Job).cancel(null)
                (data2 as ChannelSink).offer(parScope)

                return Unit
            }

            3 -> {
                ((data as FrameScheduler).choreographer as Choreographer).removeFrameCallback(data2 as FrameCallbackWrapper)

                return Unit
            }

            0 -> {
                val capturing = p1 as PlacementContext
                // Placed at 0,0, with zIndex read when placement runs.
                capturing.place(data as LayoutPiece, 0, 0, (data2 as ZIndexNode).zIndex)

                return Unit
            }

            4 -> {
                var it = p1 as View
                val root = data as View
                val predicate = ViewIdPredicate(it.nextFocusForwardId, 1)
                var skipped: View? = null
                var target: View? = null

                // search the forward focus target, moving up one parent at a time until the root
                while (true) {
                    val candidate = ViewSearch.findDescendant(it, predicate, skipped)
                    if (candidate == null && it !== root) {
                        val parent = it.parent
                        if (parent is View) {
                            skipped = it
                            it = parent
                            continue
                        }
                    } else {
                        target = candidate
                    }
                    // Returns whether the found view is data2. Reaching root or a parent that is
                    // not a View leaves the target null.
                    return target === (data2 as View?)
                }
            }

            14 -> {
                val event = p1 as MotionEvent

                val listeners = data2 as TouchInteropFilter

                // Only ACTION_DOWN sets the dispatch state. Later events are forwarded and their
                // result is ignored.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val controller = data as TouchDispatcher
                    val canDrag = listeners.onTouchEvent.invoke(event) as Boolean
                    controller.dispatchState = if (canDrag) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    listeners.onTouchEvent.invoke(event)
                }

                return Unit
            }

            5 -> {
                (data as ResourceHandle).update((p1 as DeepLinkRequest).then(data2 as DeepLinkRequest))

                return Unit
            }
            8 -> {
                val args = p1 as InputEvent

                val action = data as DispatchLambda
                if (action.invoke(args) as Boolean) {
                    // Returns data2 only when the action reports true. Otherwise null.
                    return data2 as HandlerNode?
                }
                return null
            }

            18 -> {
                val str = p1 as LayoutResult

                val resultState = data as MutableState2
                // The state holds the result before the dispatcher runs.
                resultState.value = str

                val dispatcher = data2 as Function1<LayoutResult, Unit>
                dispatcher.invoke(str)

                return Unit
            }

            11 -> {
                val key = (p1 as Number).toInt()
                // Without a mapping function every key becomes a placeholder, and keys with no
                // stored item do too.
                return if (data == null) {
                    PlaceholderKey(key)
                } else {
                    val mapped = (data2 as Store).items().get(key)
                    if (mapped == null) PlaceholderKey(key) else (data as Function1<Any?, Any>).invoke(mapped)
                }
            }

            else -> {
                val scope = p1 as RulerPlacement
                val host = data as RulerHost
                // With no insets nothing is set, and used is left unchanged.
                if (host.state.insetsMap.count() > 0) {
                    scope.used = true
                    val coordinator = scope.coordinator
                    val coordinates = coordinator.coordinates()
                    // the origin is still unset
                    if (PixelOffset.isEqual(scope.origin, 9223372034707292159L)) {
                        // Origin and size are recorded only the first time, while the origin is
                        // unset.
                        scope.origin = OffsetMath.round(coordinates.toWindowOffset(0L))
                        scope.size = coordinates.size()
                    }
                    coordinator.layoutNode().rulerTracker.invalidate()
                    val size = coordinates.size()
                    val insetsByKey = (data2 as InsetsSource).insetsByKey
                    // Size packs width in the high 32 bits and height in the low 32 bits. For
                    // example, 1080 by 2400 is (1080 shl 32) or 2400.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (key in androidx.compose.ui.layout.c_2.b) {
                        // Throws if a key has no insets entry.
                        val insets = insetsByKey.get(key)!! as InsetsValues
                        val rulers = key as InsetsRulers
                        androidx.compose.ui.layout.c_2.a(scope, rulers.current, insets.insets, width, height)
                        // Source and target rulers are set only while the insets are animating.
                        if (insets.isAnimating.value as Boolean) {
                            androidx.compose.ui.layout.c_2.a(scope, insets.source, insets.sourceInsets, width, height)
                            androidx.compose.ui.layout.c_2.a(scope, insets.target, insets.targetInsets, width, height)
                        }
                        androidx.compose.ui.layout.c_2.a(scope, rulers.maximum, insets.maximumInsets, width, height)
                    }
                    if (host.state.rectStates.isNotEmpty()) {
                        val states = host.state.rectStates
                        val items = states.items
                        val count = states.size
                        for (index in 0 until count) {
                            val rectState = items[index] as MutableState2
                            // rectStates and rulerList are paired by index, so rulerList must be
                            // at least as long.
                            val rulerSet = host.state.rulerList.get(index) as RulerSet
                            val rect = rectState.value as Rect
                            scope.setRuler(rulerSet.left(), rect.left)
                            scope.setRuler(rulerSet.top(), rect.top)
                            scope.setRuler(rulerSet.right(), rect.right)
                            scope.setRuler(rulerSet.bottom(), rect.bottom)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
