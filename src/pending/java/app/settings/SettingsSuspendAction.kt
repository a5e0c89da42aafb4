/*
 * Runs one of five settings reactions chosen by caseIndex, casting payload to the type that case
 * needs and treating enabled as the switch value. Cases 0 and 1 toggle the toolbar notification or
 * the push preference, and send the new state to two analytics reporters. Case 2 copies an
 * editor's selected text to the clipboard and can collapse the selection. Case 3 either selects
 * the first inactive layer or submits a VisibleEntries handler. Any other index drives a float
 * animator.
 */
package app.settings

import animation.AnimationSpecs
import animation.Easings
import animation.FloatAnimator
import app.di.Counters
import app.analytics2.AnalyticsReporter
import app.editor2.EditorState
import app.picker.EditorViewModel
import app.picker.FilterCoroutine
import app.settings2.ProtoWriteJob
import app.state.snapshot.VisibleEntries
import app.util4.AppUtils
import app.wallpaper9.VisibilityState
import clipboard.PlatformClipboard
import clipentry.ClipEntries
import coroutines.ScopedCalls
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import layers.LayerListState
import selection.HandleMode
import textstate.TextValues

class SettingsSuspendAction(private val caseIndex: Int, private val payload: Any, private val enabled: Boolean) {

    suspend fun invoke(scope: Any) {
        // The payload type depends on the case index.
        when (caseIndex) {
            0 -> {
                val holder = payload as ToolbarHolder
                if (enabled) {
                    holder.toolbarManager.showNotification()
                } else {
                    // When the switch is off, getInstance runs inside the context zp.q0_2.a, and
                    // its result is not used.
                    withContext(zp.q0_2.a) { holder.toolbarManager.getInstance() }
                }
                val state = if (enabled) "SwitcherOn" else "SwitcherOff"
                val params = arrayOf(Pair("state", state))
                // The same event name and state pair go to both reporters.
                AnalyticsReporter.reportEventWithParams("Click_NotificationBar_Settings", *params)
                helpers.m.L("Click_NotificationBar_Settings", *params)
            }
            1 -> {
                val holder = payload as PreferencesHolder2
                val state = if (enabled) VisibilityState.ENABLED else VisibilityState.DISABLED
                holder.preferencesRepository.setPushNotificationsState(state)
                // Unlike case 0, the state sent here is the Boolean itself and not a string label.
                val params = arrayOf(Pair("state", enabled))
                AnalyticsReporter.reportEventWithParams("Receive_Pushes_Allowed", *params)
                helpers.m.L("Receive_Pushes_Allowed", *params)
            }
            2 -> {
                val receiver = payload as EditorState
                val input = Counters.isCollapsed(receiver.currentValue().selection)
                // With a collapsed selection there is nothing to copy, so neither the copy nor the
                // collapse happens.
                if (input) {
                    return
                }
                val computing = receiver.clipboard
                // Without a clipboard, the copy is skipped but the collapse below still runs.
                if (computing != null) {
                    val selected = ClipEntries.fromText(TextValues.selectedText(receiver.currentValue()))
                    val platformClipboard = computing as PlatformClipboard
                    platformClipboard.setClip(selected)
                }
                if (enabled) {
                    // Collapse the selection to a cursor at its end.
                    val mapping = Counters.maxOffset(receiver.currentValue().selection)
                    val range = EditorState.createValue(receiver.currentValue().text, AppUtils.packRange(mapping, mapping))
                    receiver.onValueChange(range)
                    // lastSelection takes the collapsed range that was just passed to
                    // onValueChange, so the two stay in step.
                    receiver.lastSelection = Counters(range.selection)
                    receiver.updateHandles(HandleMode.None)
                }
            }
            3 -> {
                val receiver = payload as EditorViewModel
                // When off, the first inactive layer is bound to the host, marked selected and
                // submitted through FilterCoroutine, and the return skips the VisibleEntries
                // submit below.
                if (!enabled) {
                    val editable = receiver.currentState() as LayerListState
                    val iterator = editable.layers.iterator()
                    while (iterator.hasNext()) {
                        val layerData = iterator.next()
                        if (!layerData.isActive) {
                            val focused = layerData.controller
                            focused.bind(receiver.host)
                            focused.selected.value = true
                            val handler = FilterCoroutine(layerData, null, 2)
                            receiver.submit(handler)
                            return
                        }
                    }
                    // This is reached only when the layer list is empty or every layer is active.
                    throw com.google.android.gms.ads.internal.util.client.a_2.s("Collection contains no element matching the predicate.")
                }
                // This is reached only when enabled is true.
                val handler = VisibleEntries(2, null, 12)
                receiver.submit(handler)
            }
            else -> {
                val receiver = payload as FloatAnimator
                // Off jumps straight to 0. On waits 200 ms and then animates toward 1 with a 15000
                // ms tween that AnimationSpecs.repeating repeats.
                if (!enabled) {
                    receiver.snapTo(0.0f)
                } else {
                    delay(200)
                    val animate = AnimationSpecs.repeating(AnimationSpecs.tween(15000, easing = Easings.defaultEasing))
                    receiver.animateTo(1.0f, animate)
                }
            }
        }
        return Unit
    }
}
