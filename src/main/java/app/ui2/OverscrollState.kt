/*
 * Drives Android edge effects as a Compose OverscrollEffect for a scrolling container. Sizes,
 * offsets, velocities and deltas travel as longs packing two Float bit patterns, with x in the
 * high 32 bits and y in the low 32. Every pull and fling divides by or scales with size, which
 * updateSize keeps current. applyToScroll and applyToFling first let stretched edges take back
 * motion, then hand the rest to the container, then feed what is left into the edges. Any change
 * needing a redraw goes through invalidate.
 */
package app.ui2

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import android.content.Context
import y3.*
import android.os.Build
import app.ui.common.CommonUtils
import app.util.UnitsKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatableNode

class OverscrollState(
    context: Context,
    val density: Density,
    size: Long,
    flingBehavior: PaddingValues,
) : OverscrollEffect {

    // Both halves hold NaN bits, i.e. no offset has been set.
    var pendingOffset: Long = 9205357640488583168L

    /**
     * Built with the constructor's size, while the size field starts at 0. Only updateSize changes
     * that field and resizes these edges.
     */
    val edgeEffects = EdgeEffects(context, i2.k0_2.u(size))
    private val _invalidateTrigger = p1.h1_2(Unit, p1.v0_2.d)
    val invalidateTrigger
        get() = _invalidateTrigger

    val isEnabled = true

    /**
     * Packed width and height as Float bits, written only by updateSize.
     */
    var size = 0L

    var pointerId = -1L

    /**
     * Chosen once at construction by SDK level. Level 31 and up wrap the lambda in
     * OverscrollFlingApi31, while older levels use NavigatorProvider, which also receives the
     * PaddingValues argument. node returns this object.
     */
    val flingBehavior: a3.p_2 = u2.h0_2.a(OverscrollLambda(this, 0)).let {
        if (Build.VERSION.SDK_INT >= 31) {
            OverscrollFlingApi31(it, this, edgeEffects)
        } else {
            NavigatorProvider(it, this, edgeEffects, flingBehavior)
        }
    }

    val normalizedOffset: Long
        get() {
            // Clearing both sign bits before the comparison lets a NaN pair with either sign count
            // as unset.
            var offset = pendingOffset
            // Without an offset, one is derived from the size.
            if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                offset = gc.v_2.w(size)
            }

            // Each component is divided by the matching size component. For example, an offset of
            // (300, 800) in a 600 by 1000 container gives (0.5, 0.8), and a zero size component
            // gives infinity or NaN.
            val left = Float.fromBits((offset shr 32).toInt())
            val top = Float.fromBits((offset and 0xFFFFFFFF).toInt())

            val sizeLeft = Float.fromBits((size shr 32).toInt())
            val sizeTop = Float.fromBits((size and 0xFFFFFFFF).toInt())

            val nLeft = left / sizeLeft
            val nTop = top / sizeTop

            return (nLeft.toRawBits().toLong() shl 32) or (nTop.toRawBits().toLong() and 0xffffffffL)
        }

    var isSettling = false

    /**
     * Only the four primary edges are released. A redraw is requested only if one of them has not
     * finished afterwards.
     */
    fun releaseEdges() {
        var shouldInvalidate = false
        edgeEffects.topEffect?.let {
            it.onRelease()
            shouldInvalidate = !it.isFinished || shouldInvalidate
        }
        edgeEffects.bottomEffect?.let {
            it.onRelease()
            shouldInvalidate = !it.isFinished || shouldInvalidate
        }
        edgeEffects.rightEffect?.let {
            it.onRelease()
            shouldInvalidate = !it.isFinished || shouldInvalidate
        }
        edgeEffects.leftEffect?.let {
            it.onRelease()
            shouldInvalidate = !it.isFinished || shouldInvalidate
        }

        if (shouldInvalidate) {
            invalidate()
        }
    }

    /**
     * Lets stretched edges consume part of [velocity], hands the rest to
     * [block] and lets the edges absorb whatever [block] leaves over.
     */
    suspend fun fling(
        velocity: Long,
        block: suspend (y3.q_2) -> y3.q_2,
    ) {
        // When h2.e_2.f(size) holds, the edges are skipped and the whole velocity goes to block.
        if (h2.e_2.f(size)) {
            block(y3.q_2(velocity))
            return
        }

        // Stretched edges consume part of the velocity before the fling.
        val consumedX = if (EdgeEffects.isStretched(edgeEffects.rightEffect) && y3.q_2.b(velocity) < 0f) {
            // A stretched edge is offered only velocity that moves against its pull, and
            // consumeVelocity always receives a negative value. The left and bottom branches
            // negate both the velocity going in and the result coming out, so consumedX and
            // consumedY keep the velocity's sign.
            CommonUtils.consumeVelocity(
                edgeEffects.getOrCreateRightEffect(),
                y3.q_2.b(velocity),
                Float.fromBits((size shr 32).toInt()),
                density,
            )
        } else if (EdgeEffects.isStretched(edgeEffects.leftEffect) && y3.q_2.b(velocity) > 0f) {
            -CommonUtils.consumeVelocity(
                edgeEffects.getOrCreateLeftEffect(),
                -y3.q_2.b(velocity),
                Float.fromBits((size shr 32).toInt()),
                density,
            )
        } else {
            0f
        }
        val consumedY = if (EdgeEffects.isStretched(edgeEffects.topEffect) && y3.q_2.c(velocity) < 0f) {
            CommonUtils.consumeVelocity(
                edgeEffects.getOrCreateTopEffect(),
                y3.q_2.c(velocity),
                Float.fromBits((size and 0xFFFFFFFF).toInt()),
                density,
            )
        } else if (EdgeEffects.isStretched(edgeEffects.bottomEffect) && y3.q_2.c(velocity) > 0f) {
            -CommonUtils.consumeVelocity(
                edgeEffects.getOrCreateBottomEffect(),
                -y3.q_2.c(velocity),
                Float.fromBits((size and 0xFFFFFFFF).toInt()),
                density,
            )
        } else {
            0f
        }
        val consumedByEdges = ic.d_2.G(consumedX, consumedY)

        // A nonzero result means an edge changed, so a redraw is requested before block runs.
        if (consumedByEdges != 0L) {
            invalidate()
        }

        val available = y3.q_2.d(velocity, consumedByEdges)
        val consumed = y3.q_2.d(available, block(y3.q_2(available)).a)
        isSettling = false

        // The sign of the leftover picks the edge: positive x goes to the right edge, negative x
        // to the left after negating, positive y to the top and negative y to the bottom. Zero
        // absorbs nothing.
        if (y3.q_2.b(consumed) > 0f) {
            CommonUtils.absorb(edgeEffects.getOrCreateRightEffect(), UnitsKt.roundToInt(y3.q_2.b(consumed)))
        } else if (y3.q_2.b(consumed) < 0f) {
            CommonUtils.absorb(edgeEffects.getOrCreateLeftEffect(), -UnitsKt.roundToInt(y3.q_2.b(consumed)))
        }

        if (y3.q_2.c(consumed) > 0f) {
            CommonUtils.absorb(edgeEffects.getOrCreateTopEffect(), UnitsKt.roundToInt(y3.q_2.c(consumed)))
        } else if (y3.q_2.c(consumed) < 0f) {
            CommonUtils.absorb(edgeEffects.getOrCreateBottomEffect(), -UnitsKt.roundToInt(y3.q_2.c(consumed)))
        }

        releaseEdges()
    }

    /**
     * Causes [invalidateTrigger] to be sent a new
     * [Unit] while [isEnabled] is set.
     */
    fun invalidate() {
        if (isEnabled) {
            _invalidateTrigger.value = Unit
        }
    }

    /**
     * Mirrors computeTopDelta for the bottom edge, negating the y fraction going in and the result
     * coming out. A delta of -50 in a 1000-high container therefore offers 0.05 to the bottom
     * edge, and 1 minus the x fraction is passed as the position.
     */
    fun computeBottomDelta(velocity: Long): Float {
        val itemOffsetTop = Float.fromBits((normalizedOffset shr 32).toInt())

        val float = Float.fromBits((velocity and 0xFFFFFFFF).toInt())
        val valueAbs = float / Float.fromBits((size and 0xFFFFFFFF).toInt())

        val effect = edgeEffects.getOrCreateBottomEffect()
        val pulled = -CommonUtils.pullDistance(
            effect,
            -valueAbs,
            1f - itemOffsetTop,
        )

        val floatReturnDelta = Float.fromBits((size and 0xFFFFFFFF).toInt()) * pulled

        return if (CommonUtils.distance(effect) == 0f) floatReturnDelta else float
    }

    /**
     * Offers the x delta over the width, with 1 minus the y fraction of normalizedOffset as the
     * second argument. computeLeftDelta negates the fraction and the result and passes the y
     * fraction itself.
     */
    fun computeRightDelta(velocity: Long): Float {
        val itemOffsetLeft = Float.fromBits((normalizedOffset and 0xFFFFFFFF).toInt())

        val float = Float.fromBits((velocity shr 32).toInt())
        val valueAbs = float / Float.fromBits((size shr 32).toInt())

        val effect = edgeEffects.getOrCreateRightEffect()
        val pulled = CommonUtils.pullDistance(
            effect,
            valueAbs, 1f - itemOffsetLeft
        )

        val floatReturnDelta = Float.fromBits((size shr 32).toInt()) * pulled

        return if (CommonUtils.distance(effect) == 0f) floatReturnDelta else float
    }

    fun computeLeftDelta(velocity: Long): Float {
        val itemOffsetLeft = Float.fromBits((normalizedOffset and 0xFFFFFFFF).toInt())

        val float = Float.fromBits((velocity shr 32).toInt())
        val valueAbs = float / Float.fromBits((size shr 32).toInt())

        val effect = edgeEffects.getOrCreateLeftEffect()
        val pulled = -CommonUtils.pullDistance(
            effect, -valueAbs,
            itemOffsetLeft
        )

        val floatReturnDelta = Float.fromBits((size shr 32).toInt()) * pulled

        return if (CommonUtils.distance(effect) == 0f) floatReturnDelta else float
    }

    /**
     * Offers the y delta as a fraction of the height, with the x fraction of normalizedOffset as
     * the second argument, and scales the pulled amount back to pixels. While CommonUtils.distance
     * is nonzero afterwards, the whole delta is returned, so no product remainder reaches the
     * scroll. For example, height 1000 and delta 50 pass 0.05, and a returned 0.04 gives 40 only
     * once the distance is back to 0.
     */
    fun computeTopDelta(velocity: Long): Float {
        val itemOffsetTop = Float.fromBits((normalizedOffset shr 32).toInt())

        val float = Float.fromBits((velocity and 0xFFFFFFFF).toInt())
        val valueAbs = float / Float.fromBits((size and 0xFFFFFFFF).toInt())

        val effect = edgeEffects.getOrCreateTopEffect()
        val pulled = CommonUtils.pullDistance(
            effect,
            valueAbs,
            itemOffsetTop,
        )

        val floatReturnDelta = Float.fromBits((size and 0xFFFFFFFF).toInt()) * pulled

        return if (CommonUtils.distance(effect) == 0f) floatReturnDelta else float
    }

    fun updateSize(newSize: Long) {
        // Both h2.e_2.b checks read the old size, so they must run before the assignment below.
        val isPreviousEmpty = h2.e_2.b(this.size, 0L)
        val sizeChanged = !h2.e_2.b(newSize, this.size)

        this.size = newSize

        if (sizeChanged) {
            val lEdges = edgeEffects

            val left = Float.fromBits((newSize shr 32).toInt())
            val top = Float.fromBits((newSize and 0xFFFFFFFF).toInt())

            // Edges get whole-pixel sizes from UnitsKt.roundToInt, packed the same way as size.
            val pSizeL = UnitsKt.roundToInt(left)
            val pSizeT = UnitsKt.roundToInt(top)

            val pSize = (pSizeL.toLong() shl 32) or (pSizeT.toLong() and 0xffffffffL)

            lEdges.size = pSize

            val width = (pSize shr 32).toInt()
            val height = (pSize and 0xffffffffL).toInt()

            // Top and bottom edges span the width, left and right ones are rotated.
            lEdges.topEffect?.setSize(width, height)
            lEdges.bottomEffect?.setSize(width, height)
            lEdges.rightEffect?.setSize(height, width)
            lEdges.leftEffect?.setSize(height, width)
            lEdges.secondTopEffect?.setSize(width, height)
            lEdges.secondBottomEffect?.setSize(width, height)
            lEdges.secondRightEffect?.setSize(height, width)
            lEdges.secondLeftEffect?.setSize(height, width)
        }

        if (!isPreviousEmpty && sizeChanged) {
            releaseEdges()
        }
    }

    override val node: DelegatableNode
        get() = flingBehavior

    /**
     * True while any of the four primary edges exists and has not finished. The second* edges are
     * not consulted.
     */
    override val isInProgress: Boolean
        get() = listOf(edgeEffects.topEffect, edgeEffects.bottomEffect, edgeEffects.leftEffect, edgeEffects.rightEffect)
            .any { it != null && !it.isFinished }

    /**
     * Passes the packed long in velocity's a field to fling, which does all the work.
     */
    override suspend fun applyToFling(velocity: y3.q_2, performFling: suspend (y3.q_2) -> y3.q_2) =
        fling(velocity.a, performFling)

    /**
     * Stretched edges first take back the part of [delta] that relaxes them; [performScroll] gets
     * the rest, and what it leaves of a user's drag pulls the edge it runs into. rightEffect is the
     * edge pulled by a rightward drag (positive x), topEffect by a downward one, as in [fling].
     */
    override fun applyToScroll(delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset): Offset {
        if (h2.e_2.f(size)) {
            return performScroll(delta)
        }
        val packedDelta = h2.b_2.pack(delta.x, delta.y)
        // y is handled before x. In each pair only the first stretched edge, top before bottom and
        // right before left, takes back delta. An edge no longer stretched afterwards is finished
        // at once instead of animating.
        val consumedY = when {
            delta.y == 0f -> 0f
            EdgeEffects.isStretched(edgeEffects.topEffect) -> computeTopDelta(packedDelta).also {
                if (!EdgeEffects.isStretched(edgeEffects.topEffect)) edgeEffects.getOrCreateTopEffect().finish()
            }
            EdgeEffects.isStretched(edgeEffects.bottomEffect) -> computeBottomDelta(packedDelta).also {
                if (!EdgeEffects.isStretched(edgeEffects.bottomEffect)) edgeEffects.getOrCreateBottomEffect().finish()
            }
            else -> 0f
        }
        val consumedX = when {
            delta.x == 0f -> 0f
            EdgeEffects.isStretched(edgeEffects.rightEffect) -> computeRightDelta(packedDelta).also {
                if (!EdgeEffects.isStretched(edgeEffects.rightEffect)) edgeEffects.getOrCreateRightEffect().finish()
            }
            EdgeEffects.isStretched(edgeEffects.leftEffect) -> computeLeftDelta(packedDelta).also {
                if (!EdgeEffects.isStretched(edgeEffects.leftEffect)) edgeEffects.getOrCreateLeftEffect().finish()
            }
            else -> 0f
        }
        val consumedByEdges = Offset(consumedX, consumedY)
        if (consumedByEdges != Offset.Zero) {
            invalidate()
        }
        // For example, a delta of (0, 30) with the top edge stretched and computeTopDelta
        // returning 30 leaves (0, 0) for performScroll. The call then reports (0, 30) consumed.
        val available = delta - consumedByEdges
        val consumedByScroll = performScroll(available)
        val rest = available - consumedByScroll
        var redraw = false
        // Only user drags pull edges with the leftover. For other sources it stays unconsumed.
        if (source == NestedScrollSource.UserInput) {
            // Less than half a pixel is left by rounding and pulls nothing.
            val packedRest = h2.b_2.pack(rest.x, rest.y)
            if (rest.x > 0.5f) {
                computeRightDelta(packedRest)
                redraw = true
            } else if (rest.x < -0.5f) {
                computeLeftDelta(packedRest)
                redraw = true
            }
            if (rest.y > 0.5f) {
                computeTopDelta(packedRest)
                redraw = true
            } else if (rest.y < -0.5f) {
                computeBottomDelta(packedRest)
                redraw = true
            }
        }
        // A drag away from an edge that still shows lets it go.
        for ((effect, opposite) in listOf(
            edgeEffects.rightEffect to (delta.x < 0f),
            edgeEffects.leftEffect to (delta.x > 0f),
            edgeEffects.topEffect to (delta.y < 0f),
            edgeEffects.bottomEffect to (delta.y > 0f),
        )) {
            if (effect != null && !effect.isFinished && opposite) {
                effect.onRelease()
                redraw = redraw || !effect.isFinished
            }
        }
        if (redraw) {
            invalidate()
        }
        // Amounts used to pull edges are not counted, so the caller sees them as unconsumed.
        return consumedByEdges + consumedByScroll
    }

    companion object {
        /** The overscroll effect the composition remembers for a scrolling container. */
        @JvmStatic
        fun a(composer: Composer): OverscrollEffect? = b0.o1_2.a(composer)
    }
}
