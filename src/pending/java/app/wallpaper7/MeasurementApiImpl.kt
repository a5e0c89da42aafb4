/*
 * Implements the three abstract measurement calls in the same shape. Each builds a block from this
 * instance and its arguments (a0_2, q8.a_2 or l), passes it to f0_2.g together with
 * f0_2.b(q0_2.a), and returns the result wrapped by j_2.j.
 */
package app.wallpaper7

import android.net.Uri
import android.view.InputEvent
import com.facebook.appevents.j_2
import wallpapers.fluid.effects.a0_2
import app.wallpaper5.l
import app.runtime.d_2
import zp.f0_2
import zp.q0_2

class MeasurementApiImpl(tx: yb.b_2) : MeasurementApiFactory() {
    /**
     * Holds the service chosen by MeasurementApiFactory.create. The blocks receive this instance
     * rather than the service itself.
     */
    val mService: yb.b_2 = tx

    override fun getMeasurementApiStatus(): d_2<*> {
        return j_2.j(f0_2.g(f0_2.b(q0_2.a), null, a0_2(this, null, 18), 3))
    }

    override fun registerSourceWithEvent(
        attributionSource: Uri,
        event: InputEvent?,
    ): d_2<*> {
        return j_2.j(f0_2.g(f0_2.b(q0_2.a), null, q8.a_2(this, attributionSource, event, null, 0), 3))
    }

    override fun registerTrigger(trigger: Uri): d_2<*> {
        return j_2.j(f0_2.g(f0_2.b(q0_2.a), null, l(this, trigger, null, 8), 3))
    }

    fun registerWebSource(request: s8.f_2): d_2<*> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: s8.g_2): d_2<*> {
        throw NullPointerException()
    }

    fun registerSource(request: s8.e_2): d_2<*> {
        throw NullPointerException()
    }

    fun deleteRegistrations(deletionRequest: s8.a_2): d_2<*> {
        throw NullPointerException()
    }
}
