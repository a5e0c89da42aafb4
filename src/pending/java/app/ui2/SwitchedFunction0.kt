/*
 * Zero-argument function object whose caseIndex, fixed at construction, selects one of many
 * unrelated actions on the receiver. Each branch casts the receiver to the type it expects, so a
 * wrong pairing fails with ClassCastException. Depending on the case, a branch returns a built
 * object, a Boolean, a String, null or Unit.
 */
package app.ui2

import androidx.activity.ComponentActivity
import okhttp3.internal.http2.Http2Connection
import android.content.Context
import y3.*
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.ui2.b1_2
import app.ui2.i_2
import java.io.IOException
import java.util.UUID
import wallpapers.video.VideoWallpaperService

class SwitchedFunction0(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val node = receiver as i_2

                // The LocalIndication value must be a b1_2. Anything else leads to the i0.b_2.a
                // call with a message naming the provided value, and indicationInstance stays
                // null.
                val providedIndication = a3.h_2.i(node, androidx.compose.foundation.LocalIndication)
                val indicationInstance = providedIndication as? b1_2
                if (indicationInstance == null) {
                    i0.b_2.a(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: "
                            + providedIndication
                    )
                }

                val previous = node.z
                node.z = indicationInstance
                // Drop the old indication node so it is recreated from the new instance
                if (previous != null && indicationInstance != previous) {
                    val indicationNode = node.B
                    // The old indication node is dropped only if one exists or node.H is false;
                    // for example, B null with H true changes only node.z. When dropped, B is
                    // removed with Z0 and cleared, then node.g1() runs.
                    if (indicationNode != null || !node.H) {
                        if (indicationNode != null) {
                            node.Z0(indicationNode)
                        }
                        node.B = null
                        node.g1()
                    }
                }
                Unit
            }

            1 -> (receiver as c1.r_2).a()
            2 -> ((receiver as c1.d0_2).c as View).let { view ->
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            // Passing false creates the connection in dummy mode rather than as a full editor.
            3 -> (receiver as c1.i0_2).a.let { view -> BaseInputConnection(view, false) }
            4 -> (receiver as c1.n1_2).a_5.let { holder ->
                val width = (holder.b.value as c1.j1?) ?: return@let null
                val height = (holder.c.value as c1.i1?) ?: return@let null
                holder.a(width, height)
            }

            5 -> (receiver as d1.i_2).let { node ->
                if (node.u || (node.s.q.value as d1.p_2) == d1.p_2.Touch) {
                    h2.b_2(
                        helpers.m.k(
                            node.r,
                            node.s,
                            node.t,
                            (node.v.value as y3.l).a,
                        )
                    )
                } else {
                    h2.b_2(9205357640488583168L)
                }
            }

            // Four indices share one action: invoke the aw.d_2 receiver and return Unit.
            6, 7, 8, 9 -> {
                (receiver as aw.d_2).invoke()
                Unit
            }

            10 -> {
                (receiver as ComponentActivity).reportFullyDrawn()
                Unit
            }

            11 -> bq.o_2.a((receiver as bq.l).j()) as f0.w0_2

            12 -> (receiver as f1.h_2).let { node ->
                node.E = null
                a3.h_2.n(node)
                a3.h_2.m(node)
                a3.h_2.l(node)
                true
            }

            13 -> (receiver as fv.k_2).f.let { context ->
                messaging.TopicOperationQueue(context).build()
            }

            14 -> (receiver as fx.b_2).d.let { id ->
                fx.h_2(id, sx.q4_2.DYNAMIC, false)
            }

            15 -> (receiver as fx.p0_2).a.let { id ->
                fx.h_2(id)
            }

            16 -> (receiver as ha.d_2).let {
                ha.d_2.b(it)
            }

            17 -> (receiver as Http2Connection).let {
                try {
                    // An IOException is not rethrown. The connection's a method receives
                    // PROTOCOL_ERROR for both codes plus the cause, and the branch returns Unit.
                    it.x.n(false, 2, 0)
                } catch (e: IOException) {
                    val errorCode = jr.b_2.PROTOCOL_ERROR
                    it.a(errorCode, errorCode, e)
                }
                Unit
            }

            18 -> (receiver as pv.a0_2).a.let { color ->
                p1.y_2.u(i2.v_2(color))
            }

            19 -> (receiver as VideoWallpaperService).applicationContext.let {
                l10.b_2(it)
            }

            20 -> (receiver as kz.b_2).let { viewModel ->
                val action = mz.a_2.a
                // The literal "Back" is the label passed along with a kx.g_2 built from mz.a_2.a
                // and the view model.
                x00.f_2.f(viewModel, "Back", null, kx.g_2(action, viewModel, null, 8), 6)
                Unit
            }

            21 -> (receiver as l1.a_2).let {
                a3.h_2.l(it)
                Unit
            }

            22 -> (receiver as l10.b_2).let {
                l10.a_2(it)
            }

            23 -> {
                receiver as lh.m1_2
                // The receiver is only cast, and each call returns a new random UUID string.
                UUID.randomUUID().toString()
            }

            24 -> {
                (receiver as m1.x1_2).e.invoke()
                Unit
            }

            25 -> (receiver as n1.p0_2).let {
                y3.f_2(aa.g_2.v(n1.q0_2.d, n1.q0_2.e, it.invoke()))
            }

            26 -> {
                (receiver as m1.e4_2).c
            }

            27 -> {
                (receiver as m1.v4_2).n.value as Boolean
                Unit
            }

            28 -> {
                (receiver as m1.w4_2).dismiss()
                true
            }

            else -> ((receiver as ao.e_2) as on.l).d()
        }
    }
}
