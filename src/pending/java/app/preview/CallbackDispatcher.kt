package app.preview

import app.activityresult.h_2
import androidx.compose.ui.graphics.Matrix
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import q2.a_2
import q2.a
import app.text.x0_2
import x5.s0_2
import y2.m1_2
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Routes [invoke] calls to one of several callback actions on [target], selected by [kind].
 *
 * @property target The object the selected action works on.
 * @property kind An integer identifying which action to run on [target].
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit, including kind 3 when its check fails. Any kind other than 0 to 3
     * takes the else branch.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            (target as h_2).b()
            Unit
        }

        1 -> {
            (target as a_2).a(0)
            Unit
        }

        2 -> {
            (target as x0_2).d()?.c = p0 as LayoutCoordinates
            Unit
        }

        3 -> (target as LayoutCoordinates).let {
            // M is called only when d() returns true; otherwise nothing happens.
            if (it.d()) {
                m1_2.f(it).M(it, (p0 as Matrix).values)
            }
        }

        else -> {
            // The listener is a lateinit local captured by reference
            val listener = (target as Ref.ObjectRef<*>).element
            // Throws the lateinit error instead of failing on the s0_2 cast with a null value.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener")
            }
            (listener as s0_2).d.set(true)
            Unit
        }
    }
}
