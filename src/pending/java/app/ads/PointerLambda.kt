/*
 * A two-argument function whose action is chosen by kind, with owner and both arguments cast to a
 * type fixed by that kind, so a mismatched call throws ClassCastException. Kinds 0, 2 and 3
 * forward the Composer in first to a call on owner. Kind 1 builds a modifier from a remembered
 * value and passes it, with owner's value, to a further call. Kind 5 updates prepend and append
 * hints. Every other kind handles one drag step: it moves the stored drag offset, measures the
 * dragged item against the list's scroll bounds, scrolls near an edge, and otherwise looks for a
 * target item while holding a lock.
 */
package app.ads

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer

class PointerLambda(
    val owner: Any,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * The middle argument is accepted and dropped; only view and kind are kept.
     */
    constructor(view: ComposeViewBase, unused: Int, kind: Int) : this(view, kind)

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                (owner as ComposeContentView).content(p1.y_2.B(1), first as Composer)
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // The body runs only when composer.O allows it, given bit 0 of changed and whether
                // its low two bits equal 2. Otherwise composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When rememberedValue returns p1.m.a, c4.e_2.h is stored with
                    // updateRememberedValue, so later passes through this slot read that stored
                    // value back instead.
                    var semantics = composer.rememberedValue()
                    if (semantics === p1.m.a) {
                        semantics = c4.e_2.h
                        composer.updateRememberedValue(semantics)
                    }
                    val modifier = i3.n_2.a(b2.r_2.b, false, semantics as hp.c_2)
                    k.a_2.f(modifier, (owner as p1.z0_2).value as hp.e_2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                (owner as c4.z_2).a(p1.y_2.B(1), first as Composer)
            }
            3 -> {
                (owner as c4.e0_2).a(p1.y_2.B(1), first as Composer)
            }
            4 -> {
                (owner as d2.c_2).l(first as Int, second as i3.q_2)
            }
            5 -> {
                val prependHint = first as m8.m
                val appendHint = second as m8.m
                val hint = owner as m8.x1_2
                // Each hint is checked on its own: when the check passes, the new hint is stored
                // in field a and passed to b.b, so one call can update both, one or neither.
                if (m8.k_2.c(hint, prependHint.a, m8.u_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.b(hint)
                }

                if (m8.k_2.c(hint, appendHint.a, m8.u_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.b(hint)
                }
            }
            else -> {
                val change = first as u2.u_2
                val dragAmount = (second as h2.b_2).a
                change.a()
                val state = (owner as ws.l).a
                val mutex = state.j
                val scroller = state.f
                val listState = state.a
                val draggingOffset = state.m
                // The stored offset becomes h2.b_2.i of its previous value and this step's
                // dragAmount, so it carries over from one drag step to the next.
                draggingOffset.value = h2.b_2(h2.b_2.i((draggingOffset.value as h2.b_2).a, dragAmount))
                val draggingItem = state.d()
                if (draggingItem != null) {
                    val itemOffset = state.h(state.e())
                    state.i(itemOffset)
                    // The packed long holds two ints, the high 32 bits and the low 32 bits; for
                    // 0x0000000500000003 they are 5 and 3.
                    val packedPosition = draggingItem.b()
                    val itemStart = h2.b_2.i(
                        com.facebook.appevents.g_2.c(
                            (packedPosition shr 32).toInt(),
                            (packedPosition and 0xffffffffL).toInt()
                        ), itemOffset
                    )
                    val itemSize = gc.v_2.S(draggingItem.c())
                    val startX = h2.b_2.f(itemStart)
                    val endX = h2.e_2.e(itemSize) + startX
                    val startY = h2.b_2.g(itemStart)
                    val itemEnd = com.facebook.appevents.g_2.c(endX, h2.e_2.c(itemSize) + startY)
                    val layoutInfo = listState.c()
                    val padding = state.e
                    val orientation = layoutInfo.e()
                    val reverseLayout = (layoutInfo.b as l0.s_2).o
                    // Orientation ordinal 0 takes padding c and d, ordinal 1 takes a and b; a
                    // reversed layout swaps the pair before the scroll bounds are computed.
                    var paddingPair = when (orientation.ordinal) {
                        0 -> ws.b_2(padding.c, padding.d)
                        1 -> ws.b_2(padding.a, padding.b)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (reverseLayout) {
                        paddingPair = ws.b_2(paddingPair.b, paddingPair.a)
                    }
                    val scrollBounds = layoutInfo.f(paddingPair)
                    val boundsStart = scrollBounds.a
                    val boundsEnd = scrollBounds.b
                    // With a reversed layout, or right-to-left with horizontal orientation, the
                    // item's far corner itemEnd is measured instead of itemStart.
                    val reversed = (listState.c().b as l0.s_2).o ||
                        (state.h == LayoutDirection.Rtl && state.f() == Orientation.Horizontal)
                    val adjustedStart = if (reversed) {
                        h2.b_2.h(itemEnd, state.q)
                    } else {
                        h2.b_2.i(itemStart, state.q)
                    }
                    val contentOffset = u4.b_2.g(state.f(), -(listState.c().b as l0.s_2).l)
                    val position = h2.b_2.i(
                        adjustedStart,
                        com.facebook.appevents.g_2.c(
                            (contentOffset shr 32).toInt(),
                            (contentOffset and 0xffffffffL).toInt()
                        )
                    )
                    // Both distances are clamped at zero, so an item already past a bound counts
                    // as sitting exactly on it.
                    var distanceToStart = u4.b_2.h(position, state.f()) - boundsStart
                    if (distanceToStart < 0f) {
                        distanceToStart = 0f
                    }
                    var distanceToEnd = boundsEnd - u4.b_2.h(position, state.f())
                    if (distanceToEnd < 0f) {
                        distanceToEnd = 0f
                    }
                    val threshold = state.d
                    // Auto-scroll while the dragged item is near either edge, faster the closer it gets.
                    val scrolling = if (distanceToStart < threshold) {
                        // Speed is 10 times one minus p applied to (distance + threshold) / (2 ·
                        // threshold) with bounds 0 and 1; for threshold 100 that argument is 0.5
                        // at distance 0 and 0.995 at distance 99.
                        val speed = (1 - qb.a_2.p((distanceToStart + threshold) / (threshold * 2), 0f, 1f)) * 10
                        scroller.b(ws.e0_2.BACKWARD, speed, ws.q_2(state, 2), ws.u_2(state, null, 0))
                    } else if (distanceToEnd < threshold) {
                        val speed = (1 - qb.a_2.p((distanceToEnd + threshold) / (threshold * 2), 0f, 1f)) * 10
                        scroller.b(ws.e0_2.FORWARD, speed, ws.q_2(state, 3), ws.u_2(state, null, 1))
                    } else {
                        // Neither edge is within threshold, so this branch yields false and the
                        // target search below may run.
                        zp.f0_2.D(scroller.b, null, null, ws.i0_2(scroller, null, 1), 3)
                        false
                    }
                    // The body runs only when mutex.b(null) returns true, and on the normal path
                    // it ends with mutex.e(null).
                    if (mutex.b(null)) {
                        val job = scroller.d
                        // A target is looked for only when no scroll job is running and this step
                        // started none.
                        if ((job == null || !job.isActive) && !scrolling) {
                            val target = ws.b0_2.c(
                                state,
                                com.facebook.appevents.o_2.m(itemStart, itemEnd),
                                listState.c().h(),
                                null,
                                androidx.fragment.app.s_2(draggingItem, 22),
                                4
                            )
                            if (target != null) {
                                zp.f0_2.D(state.b, null, null, ws.s_2(state, draggingItem, target, null, 1), 3)
                            }
                        }
                        mutex.e(null)
                    }
                }
            }
        }
    }
}
