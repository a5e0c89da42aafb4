/*
 * Bundles eight unrelated suspend tasks into one callable object. The constructor arguments are
 * stored untyped as input, position and value. kind picks the branch in invoke, and each branch
 * casts those fields back to the types it expects, so arguments that don't match the kind fail
 * with a ClassCastException at invoke time. The secondary constructors fix the kind and the slot
 * order for three of the tasks. The tasks emit press interactions, run the clear-cache flow,
 * adjust a text selection off the caller's context, and animate scrolling and item placement.
 */
package app.ui2

import android.text.format.Formatter
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntOffset
import ads2.ClickEvent
import ads5.AdsManager
import app.analytics3.FirebaseAnalyticsHolder
import app.animation.ScrollStepLambda
import app.chest.StateCopyLambda
import app.gestures.AxisScrollLogic
import app.gestures.AxisScrollScope
import app.lazy.ItemPlacementAnimation
import app.lazy.PlacementDefaults
import app.motion.PlacementUpdateLambda
import app.selection.SelectionAdjustLambda
import app.selection.SelectionScopeLambda
import app.selection.TextSelectionService
import app.selection.TextSelectionServiceImpl
import app.settings.CacheDependencies
import app.settings.SettingsUpdateCoroutine
import app.state.SettingsStateUpdater
import app.text.TextInputNode
import io.appmetrica.analytics.AppMetrica
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Runs one of several suspend tasks, selected by kind.
class SettingsSuspendLambda(
    private val input: Any?,
    private val position: Any?,
    private val value: Any?,
    private val kind: Int
) {

    /**
     * Set only by the selection constructor; adjustSelection casts it to TextSelectionServiceImpl.
     */
    private var selectionService: TextSelectionService? = null

    /**
     * Kind 4 stores text in input, range in position and the node in value.
     */
    constructor(
        service: TextSelectionService,
        text: CharSequence,
        range: TextRange,
        node: TextInputNode
    ) : this(text, range, node, 4) {
        selectionService = service
    }

    /**
     * Kind 6 stores the animation in input, the offset in position and the spec in value; the
     * parameter order differs from the slot order.
     */
    constructor(
        animation: ItemPlacementAnimation,
        spec: FiniteAnimationSpec<IntOffset>,
        offset: IntOffset
    ) : this(animation, offset, spec, 6)

    /**
     * Kind 2 leaves position null.
     */
    constructor(
        updater: SettingsStateUpdater,
        dependencies: CacheDependencies
    ) : this(updater, null, dependencies, 2)

    /**
     * receiver is used only by kind 5. Any kind outside 0 to 6, including a negative one, falls
     * through to restartOptionalPress.
     */
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> emitDelayedPress()
            1 -> emitPressAndRelease()
            2 -> runClearCacheSettings()
            3 -> restartPress()
            4 -> adjustSelection()
            5 -> animateScroll(receiver as AxisScrollScope)
            6 -> animatePlacement()
            else -> restartOptionalPress()
        }
    }

    /**
     * The delay happens before the press is emitted, so a cancelled coroutine emits nothing. The
     * press is stored on the node afterwards.
     */
    private suspend fun emitDelayedPress() {
        val node = input as PressGestureNode
        if (node.shouldDelayPress()) {
            delay(PressDelays.tapDelay)
        }
        val press = PressInteraction.Press(position as Offset)
        (value as MutableInteractionSource).emit(press)
        node.pressInteraction = press
    }

    /**
     * Waits for the node's pending press job to finish cancelling before emitting, so its
     * interactions can't interleave with these. The release wraps the same press object, so
     * collectors can pair the two.
     */
    private suspend fun emitPressAndRelease() {
        val interactionSource = value as MutableInteractionSource
        (input as KeyPressNode).pressJob?.cancelAndJoin()
        val press = PressInteraction.Press(position as Offset)
        val release = PressInteraction.Release(press)
        interactionSource.emit(press)
        interactionSource.emit(release)
    }

    /**
     * Order matters: analytics, a state update, the optional interstitial gated by a remote-config
     * flag, clearing the cache, reading the new size, then a 500 ms pause before the formatted
     * size is pushed to the state.
     */
    private suspend fun runClearCacheSettings() {
        val updater = input as SettingsStateUpdater
        val vm = value as CacheDependencies

        AppMetrica.reportEvent("Click_Button_ClearCache_Settings")
        FirebaseAnalyticsHolder.getInstance().logEvent(null, "Click_Button_ClearCache_Settings")
        updater(StateCopyLambda(2, null, 1))
        val isEnabled = vm.remoteConfig.get<Boolean>("InterstitialAd_Settings_ButtonClearCache_Enabled")
        if (isEnabled) AdsManager.showAd(ClickEvent.clickButtonClearCacheSettings)
        vm.deviceCache.clearCache()
        val size = vm.deviceCache.suspendDependencies()
        // Formats the byte count as a short, locale-aware size string.
        val sizeString = Formatter.formatShortFileSize(vm.context, size)
        delay(500)
        updater(SettingsUpdateCoroutine(sizeString, null, 0))
    }

    /**
     * Cancels any open press before starting a new one, so the node never holds two presses at
     * once.
     */
    private suspend fun restartPress() {
        val interactionSource = value as MutableInteractionSource
        val node = input as TextInputNode
        val previous = node.pressInteraction
        if (previous != null) {
            interactionSource.emit(PressInteraction.Cancel(previous))
            node.pressInteraction = null
        }
        val press = PressInteraction.Press(position as Offset)
        interactionSource.emit(press)
        node.pressInteraction = press
    }

    private suspend fun adjustSelection() {
        val range = position as TextRange
        val text = input as CharSequence
        val textState = (value as TextInputNode).textState
        // Throws if the field is null, which happens for any kind 4 instance not built through the
        // selection constructor.
        val service = selectionService as TextSelectionServiceImpl

        // Empty text or a collapsed range skips the adjustment entirely; otherwise it runs on the
        // service's workContext and the caller suspends until it returns.
        val adjusted: TextRange? = if (text.isEmpty() || range.collapsed) {
            null
        } else {
            val adjustment = SelectionAdjustLambda(range, service, text, null)
            withContext(service.workContext, SelectionScopeLambda(service, adjustment, null))
        }

        // Apply only while the text and selection are still the ones the adjustment was made for.
        if (adjusted != null) {
            if (textState.currentValue().text == text &&
                textState.currentValue().selection == range &&
                adjusted != textState.currentValue().selection
            ) {
                textState.updateSelection(adjusted)
            }
        }
    }

    private suspend fun animateScroll(scope: AxisScrollScope) {
        val logic = input as AxisScrollLogic
        val target = logic.toAxisValue(position as Offset)
        // Animates a float from 0 to the axis projection of the offset; each frame goes to the
        // step lambda.
        val step = ScrollStepLambda(value as kotlin.jvm.internal.b0_2, logic, scope, 9)
        animate(0f, target, block = step)
    }

    /**
     * Holds the item's placement animation at the target offset while animating the remaining
     * delta.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun animatePlacement() {
        val offset = position as IntOffset
        var spec = value as FiniteAnimationSpec<IntOffset>
        val animationNode = input as ItemPlacementAnimation
        val animation = animationNode.placementAnimation
        try {
            // An interrupted animation keeps a spring spec so velocity carries over.
            if (animation.isRunning) {
                // A non-spring spec is replaced with the interruption spec; a spring spec is kept
                // as given.
                spec = if (spec is SpringSpec) spec else PlacementDefaults.interruptionSpec
            }
            if (!animation.isRunning) {
                // Only a fresh animation is snapped to the offset and reported as changed.
                animation.snapTo(offset)
                animationNode.onAnimationChanged()
            }
            // Example: a running animation at (0, 120) with offset (0, 100) animates toward (0,
            // 20).
            val delta = animation.value - offset
            animationNode.placementAnimation.animateTo(
                delta,
                spec,
                block = PlacementUpdateLambda(animationNode, delta, 1)
            )
            // The flags are reset only when animateTo returns normally. On cancellation the
            // exception is caught, the flags keep their values, and the cancellation doesn't
            // propagate out of this task.
            animationNode.setAnimationRunning(false)
            animationNode.isAnimating = false
        } catch (e: CancellationException) {
        }
    }

    /**
     * Like restartPress, but the press lives in a MutableState and the source may be null. With a
     * null source, the state is still cleared and set, but nothing is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun restartOptionalPress() {
        val interactionSource = value as MutableInteractionSource?
        val pressState = input as MutableState<PressInteraction.Press?>
        val previous = pressState.value
        if (previous != null) {
            val cancel = PressInteraction.Cancel(previous)
            interactionSource?.emit(cancel)
            pressState.value = null
        }
        val press = PressInteraction.Press(position as Offset)
        interactionSource?.emit(press)
        pressState.value = press
    }
}
