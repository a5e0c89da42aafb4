/*
 * Packs many small callbacks into one function object: caseIndex picks the action, and set carries
 * its single receiver, which is cast to whatever type that case needs. Some cases mark layout
 * passes dirty, rebuild a shared outline, run position dispatch inside a trace section, build
 * route objects, filter back-stack entries, bump a counter, open input services or read held
 * values. Case 14 flags slots and requests a remeasure when a root's child count changes, and the
 * default case drains pending invalidations. Cases return Unit unless they produce a value, and a
 * receiver of the wrong type fails at the cast.
 */
package app.session

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.EnterExitState
import dispatch.PositionDispatcher
import element.ElementNode
import input.InputTarget
import invalidation.InvalidationKey
import invalidation.InvalidationTracker
import layout.ScopeProvider
import layout.Slot
import modifier.ValueHolder
import modifier.ValueSource
import navigation.BackStackEntry
import navigation.NamedRoute
import navigation.RouteHandle
import navigation.RouteOwner
import pager.ItemCounter
import state.StateHolder
import transition.VisibilityTracker
import ui.ViewHolder
import vector.VectorList

class DispatchLambda(val set: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Marks the measure pass dirty, and the lookahead pass too when one exists.
                val layoutState = (set as UiNode).layoutState
                layoutState.measurePass.dirty = true
                val lookaheadPass = layoutState.lookaheadPass
                lookaheadPass?.markDirty()
                return Unit
            }
            1 -> {
                // The scope is shared, so the callback writes shape, size and related fields into
                // it before the outline is rebuilt from them. The outline stays in that shared
                // scope.
                val scope = LayerHost.sharedScope
                (set as (Any?) -> Unit).invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                val dispatcher = set as PositionDispatcher
                // The pending request is cleared before dispatching, so a request made during
                // dispatch survives. endSection runs in finally, so the trace section closes even
                // if dispatch throws.
                dispatcher.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            4 -> {
                val owner = set as RouteOwner
                return RouteHandle(owner.context, owner.arguments)
            }
            5 -> {
                val name = set as String
                return NamedRoute(name)
            }
            6 -> {
                return com.facebook.appevents.g_2.d(set as Context)
            }
            7 -> {
                // Returns a new list holding only the entries whose destination navigator is named
                // composable, in back-stack order.
                val entries = (set as StateHolder).value as List<*>
                val list = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as BackStackEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                return list
            }
            8 -> {
                val counter = set as ItemCounter
                // Increments only while count still equals lastIndex, so repeated calls add one
                // once. Example: with lastIndex 4, a count of 4 becomes 5, and the next call finds
                // 5 and does nothing.
                val lastIndex = counter.lastIndex
                val current = counter.count
                if (lastIndex == current.get()) {
                    current.set(current.get() + 1)
                }
                return Unit
            }
            9 -> {
                val systemService = ((set as ViewHolder).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            10 -> {
                // The false argument creates a connection without full editor support.
                return BaseInputConnection((set as InputTarget).view, false)
            }
            11 -> {
                return (set as ValueHolder).current
            }
            12 -> {
                return (set as ValueSource).compute()
            }
            13 -> {
                val tracker = set as VisibilityTracker
                val phase = tracker.phase.currentValue()
                val postExit = EnterExitState.PostExit
                // True only when both the current phase and the target phase are PostExit. An
                // element still animating out, or heading back in, gives false.
                return phase == postExit && tracker.targetPhase.value == postExit
            }
            14 -> {
                val state = (set as ScopeProvider).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Nothing happens while the root's child count still equals the recorded
                // lastChildCount.
                if (state.lastChildCount != childCount) {
                    val slots = state.slots
                    val slotValues = slots.values
                    val slotMetadata = slots.metadata
                    // Walks the slot map's control bytes group by group and sets needsUpdate on
                    // every occupied slot. As in the other walks, the last group scans only 7
                    // slots.
                    val lastGroup = slotMetadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slot = slotMetadata[group]
                            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: a group whose control bytes all have the high bit set holds no entry
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    // a control byte below 0x80 marks an occupied slot
                                    if ((slot and 0xffL) < 0x80L) {
                                        (slotValues[(group shl 3) + j] as Slot).needsUpdate = true
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // A root with a lookahead root requests a lookahead remeasure unless one is
                    // already pending. Otherwise it requests a plain remeasure unless a measure is
                    // pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutState.lookaheadPending) {
                            UiNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        UiNode.requestRemeasure(root, false, 7)
                    }
                }
                return Unit
            }
            else -> {
                // Drains two pairs of parallel queues, matching node to key by index, and skips
                // nodes that are not attached. For UI nodes, collection starts at the tail of the
                // chain. Targets gather in a HashSet, so a node reached from several entries is
                // refreshed once, and only after all four queues are cleared. scheduled is reset
                // first, so a refresh can schedule another drain.
                val tracker = set as InvalidationTracker
                val nodeKeys = tracker.pendingNodeKeys
                val nodes = tracker.pendingNodes
                val uiNodeKeys = tracker.pendingUiNodeKeys
                tracker.scheduled = false
                val targets = HashSet<TrackedNode>()
                val uiNodes = tracker.pendingUiNodes
                val uiNodeItems = uiNodes.content
                val uiNodeCount = uiNodes.size
                for (i in 0 until uiNodeCount) {
                    val uiNode = uiNodeItems[i] as UiNode
                    val key = uiNodeKeys.content[i] as InvalidationKey
                    val tail = uiNode.nodeChain.tail as ElementNode
                    if (tail.isAttached) {
                        InvalidationTracker.collect(tail, key, targets)
                    }
                }
                uiNodes.clear()
                uiNodeKeys.clear()
                val nodeItems = nodes.content
                val nodeCount = nodes.size
                for (i in 0 until nodeCount) {
                    val node: ElementNode = nodeItems[i] as TrackedNode
                    val key = nodeKeys.content[i] as InvalidationKey
                    if (node.isAttached) {
                        InvalidationTracker.collect(node, key, targets)
                    }
                }
                nodes.clear()
                nodeKeys.clear()
                for (target in targets) {
                    target.refresh()
                }
                return Unit
            }
        }
    }
}
