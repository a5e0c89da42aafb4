/*
 * Compose modifier node that keeps one y1_2 instance in step with its parameters and separately
 * attaches one delegate taken from the selected interaction's i property. The selected interaction
 * is pressInteraction while pressedState is true and hoverInteraction otherwise. updateParams, O
 * and K recompute the selection and indicationActive, then push current values to the instance
 * through k1. Q0 creates the instance only once.
 */
package app.ui2

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import app.ui2.m
import app.ui2.n_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import f0.y1_2
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource

class IndicationNode : a3.p_2(), CompositionLocalConsumerModifierNode, a3.a2_2 {
    @JvmField
    var indicationInstance: y1_2? = null

    @JvmField
    var indicationDelegate: DelegatableNode? = null

    @JvmField
    var interactionSource: n_2? = null

    @JvmField
    var pressInteraction: m? = null

    @JvmField
    var indicationActive: Boolean = false

    @JvmField
    var indicationConfig: ScrollableState? = null

    @JvmField
    var layoutDirectionMode: Orientation? = null

    @JvmField
    var enabledFlag: Boolean = false

    @JvmField
    var reverseFlag: Boolean = false

    @JvmField
    var indicationParams: FlingBehavior? = null

    @JvmField
    var indicationScope: MutableInteractionSource? = null

    @JvmField
    var sizeParams: BringIntoViewSpec? = null

    @JvmField
    var pressedState = false

    @JvmField
    var hoverInteraction: m? = null

    override fun N0() = false

    override fun K() {
        val active = shouldReverseDirection()
        // K acts only when the recomputed value differs. Feeding the current fields back in keeps
        // pressedChanged false, and when not pressed it also keeps the interaction equal, so the
        // delegate is never swapped here; only the new indicationActive reaches k1.
        if (indicationActive != active) {
            indicationActive = active
            updateParams(
                if (pressedState) pressInteraction else hoverInteraction,
                sizeParams,
                indicationParams,
                layoutDirectionMode,
                indicationConfig,
                indicationScope,
                pressedState,
                enabledFlag,
                reverseFlag,
            )
        }
    }

    override fun O() {
        val source = a3.h_2.i(this, b0.o1_2.a) as n_2?
        if (source != interactionSource) {
            interactionSource = source

            pressInteraction = null

            indicationDelegate?.let { Z0(it) }
            indicationDelegate = null

            updateDelegate()

            // Before Q0 has built the instance there is nothing to push, so the method stops after
            // choosing the delegate.
            val delegate = indicationInstance ?: return

            delegate.k1(
                if (pressedState) pressInteraction else hoverInteraction,
                sizeParams,
                indicationParams,
                layoutDirectionMode,
                indicationConfig,
                indicationScope,
                enabledFlag,
                indicationActive,
            )
        }
    }

    override fun Q0() {
        // indicationActive is computed first because the y1_2 constructor takes it. Later calls
        // skip construction and only rerun updateDelegate.
        indicationActive = shouldReverseDirection()
        updateDelegate()

        if (indicationInstance == null) {
            val delegate = y1_2(
                if (pressedState) pressInteraction else hoverInteraction,
                sizeParams,
                indicationParams,
                layoutDirectionMode,
                indicationConfig,
                indicationScope,
                enabledFlag,
                indicationActive,
            )

            Y0(delegate)
            indicationInstance = delegate
        }
    }

    override fun R0() {
        // The field is kept, so a later Q0 re-adds this same delegate through updateDelegate if
        // its b.o flag is false.
        indicationDelegate?.let { Z0(it) }
    }

    fun updateDelegate() {
        val current = indicationDelegate
        // With no delegate, one is adopted only if the selected interaction is non-null and its
        // instance's b.o is false; otherwise the field stays null. An existing delegate is
        // re-added with Y0 under the same b.o check.
        if (current == null) {
            if (pressedState) {
                a3.h_2.r(this, androidx.lifecycle.a1_2(this, 2))
            }
            val interaction = if (pressedState) pressInteraction else hoverInteraction
            if (interaction != null) {
                val instance = interaction.i
                if (!instance.b.o) {
                    Y0(instance)
                    indicationDelegate = instance
                    return
                }
            }
        } else if (!(current as Modifier.Node).b.o) {
            Y0(current)
        }
    }

    fun shouldReverseDirection() =
        (if (o) a3.h_2.v(this).z else LayoutDirection.Ltr).let {
            if (it == LayoutDirection.Rtl && layoutDirectionMode != Orientation.Vertical) {
                reverseFlag
            } else reverseFlag.not()
        }

    fun updateParams(
        interaction: m?,
        size: BringIntoViewSpec?,
        params: FlingBehavior?,
        direction: Orientation?,
        config: ScrollableState?,
        scope: MutableInteractionSource?,
        pressed: Boolean,
        enabled: Boolean,
        reverse: Boolean,
    ) {
        indicationConfig = config
        layoutDirectionMode = direction

        val pressedChanged = pressedState != pressed
        if (pressedChanged) {
            pressedState = pressed
        }

        val hoverInteractionNeq = hoverInteraction != interaction
        if (hoverInteractionNeq) {
            hoverInteraction = interaction
        }

        // The delegate is rebuilt when pressedState flips, or when the hover interaction changed
        // while not pressed. A hover change while pressed leaves it alone, since the press path
        // selects pressInteraction.
        if (pressedChanged || (hoverInteractionNeq && !pressed)) {
            indicationDelegate?.let { Z0(it) }
            indicationDelegate = null
            updateDelegate()
        }

        // reverseFlag and the other fields must be stored before shouldReverseDirection reads
        // them, so the instance receives the fresh indicationActive in the same call.
        enabledFlag = enabled
        reverseFlag = reverse
        indicationParams = params
        indicationScope = scope
        sizeParams = size

        indicationActive = shouldReverseDirection()
        indicationInstance?.k1(
            if (pressedState) pressInteraction else hoverInteraction,
            size,
            params,
            direction,
            config,
            scope,
            enabled,
            indicationActive,
        )
    }
}
