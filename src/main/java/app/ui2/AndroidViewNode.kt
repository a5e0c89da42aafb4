/*
 * A Compose modifier node that keeps a platform view holder placed at the node's root position
 * plus an offset from positionProvider. onGloballyPositioned stores the layout coordinates in a
 * state object, and getMeasuredSize derives the root position from it. updateSize runs under
 * observeReads, so a change in either input re-runs it; it creates, moves or disposes the holder.
 * Each draw pass signals a channel. A coroutine started in onAttach waits on that channel and
 * calls notifyPositionChanged, which passes holder size changes to onSizeChanged in Dp.
 */
package app.ui2

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AndroidViewNode(
    var positionProvider: (Density) -> Offset,
    var onSizeChanged: ((DpSize) -> Unit)?,
    var factory: ViewConfig
) : Modifier.Node(), DrawModifierNode, GlobalPositionAwareModifierNode, ObserverModifierNode, SemanticsModifierNode {

    /**
     * Created lazily by createPlatformView and cleared on detach; every use casts it to
     * PlatformViewHolderImpl.
     */
    var platformView: PlatformViewHolder? = null
    /**
     * Cached on first creation, so later holders reuse the first host view and density.
     */
    var hostView: View? = null

    var density: Density? = null
    /**
     * neverEqualPolicy makes every assignment count as a change, even with the same coordinates
     * instance, so dependent reads re-run after each global positioning.
     */
    val stateHolder = mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy())
    var sizeState: State<Offset>? = null

    var invalidateChannel: Channel<Unit>? = null

    var lastPosition: Offset = Offset.Unspecified
    var lastSize: IntSize? = null
    var elevation: Float = Float.NaN

    /**
     * These settings and elevation reach the holder only through factory.create, so changing them
     * has no effect until a holder is recreated; elevation is also passed on each update.
     */
    var clipToBounds: Boolean = true
    var anchorOffset: DpSize = DpSize.Unspecified
    var widthPx: Dp = Dp.Unspecified
    var heightPx: Dp = Dp.Unspecified
    var visible: Boolean = true

    override fun onObservedReadsChanged() {
        // Re-registers observation, so updateSize re-runs when stateHolder or any state read by
        // positionProvider changes.
        observeReads { updateSize() }
    }

    override fun onAttach() {
        onObservedReadsChanged()
        invalidateChannel = Channel()
        // UNDISPATCHED runs the loop at once until its first receive; the loop ends when the
        // node's scope is cancelled.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Every draw pass signals the channel; react to it here.
            while (true) {
                // Channel() is a rendezvous channel, so a draw's trySend succeeds only while this
                // receive is waiting; draws made during notifyPositionChanged are dropped and not
                // queued.
                invalidateChannel?.receive()
                notifyPositionChanged()
            }
        }
    }

    override fun onDetach() {
        (platformView as PlatformViewHolderImpl?)?.dispose()
        // Clearing the reference lets a later updateSize create a fresh holder.
        platformView = null
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        invalidateChannel?.trySend(Unit)
    }

    fun getMeasuredSize(): Offset {
        if (sizeState == null) {
            sizeState = derivedStateOf { stateHolder.value?.positionInRoot() ?: Offset.Unspecified }
        }

        return sizeState?.value ?: Offset.Unspecified
    }

    fun createPlatformView() {
        (platformView as PlatformViewHolderImpl?)?.dispose()

        // Disposes any existing holder first, so at most one is alive per node.
        val host = hostView ?: requireView()
        hostView = host
        val d = density ?: requireDensity()
        density = d

        platformView = factory.create(
            host,
            clipToBounds,
            anchorOffset,
            widthPx,
            heightPx,
            visible,
            d,
            elevation
        )
        notifyPositionChanged()
    }

    fun updateSize() {
        // Example: root position (100, 200) plus provider offset (10, -5) gives lastPosition (110,
        // 195).
        val d = density ?: requireDensity().also { density = it }
        val pos = positionProvider(d)

        // Without a provider offset or a laid-out position, the holder is disposed and
        // lastPosition becomes Unspecified.
        if (pos.isUnspecified || getMeasuredSize().isUnspecified) {
            lastPosition = Offset.Unspecified
            (platformView as PlatformViewHolderImpl?)?.dispose()
            return
        }

        lastPosition = getMeasuredSize() + pos
        if (platformView == null) createPlatformView()

        platformView?.update(
            lastPosition,
            Offset.Unspecified,
            elevation
        )
        notifyPositionChanged()
    }

    fun notifyPositionChanged() {
        // Silently does nothing until a holder and density exist.
        val view = platformView ?: return
        val d = density ?: return
        val holder = view as PlatformViewHolderImpl
        val layoutSize = holder.size()
        // lastSize starts null, so the first call always reports. At density 2, a 200×100 px
        // holder reports 100×50 dp.
        if (lastSize != layoutSize) {
            onSizeChanged?.invoke(d.toDpSize(holder.size().toSize()))
            lastSize = holder.size()
        }
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        stateHolder.value = coordinates
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        // The lambda reads lastPosition only when invoked, so semantics consumers see the current
        // value.
        this[ViewCallbacksSemantics] = { lastPosition }
    }
}
