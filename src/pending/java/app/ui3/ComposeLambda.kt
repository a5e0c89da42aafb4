/*
 * Three-argument lambda whose mode, fixed at construction, decides both how captured is cast and
 * what runs. Modes 0 and 3 are composable bodies that take the composer from second and the
 * changed flags from third. Modes 1 and 2 only call into captured. Any other mode passes first,
 * cast to Throwable, to captured. Every path that completes returns Unit.
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.common.LoadingContent
import app.content.ContentMode
import app.content.ContentState
import app.layouts.PrimaryContent

/** Lambda holder whose behaviour is selected by [mode]. */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The continuation argument is not stored; only the mutex is captured, under mode 1.
     */
    constructor(mutex: iq.c_2, continuation: iq.b_2) : this(mutex, 1)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode) {
            0 -> {
                val text = captured as String
                val composer = second as Composer
                val changed = third as Int
                // Mode 0 renders the captured String as text, using field k of the value the
                // composer consumes from m1.g7_2.a.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    m1.q6_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(m1.g7_2.a) as m1.f7_2).k,
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Modes 1 and 2 have no return of their own and fall through to the return Unit at the
            // end.
            1 -> {
                val mutex = captured as iq.c_2
                iq.c_2.i.set(mutex, null)
                mutex.e(null)
            }
            2 -> {
                val semaphore = captured as iq.h_2
                semaphore.f()
            }
            3 -> {
                val state = captured as ContentState
                val contentPaddings = first as PaddingValues
                val composer = second as Composer
                var changed = third as Int
                // When bits 1-2 are zero the caller left the padding state unknown, so it is
                // compared here: 4 marks it changed, 2 unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentPaddings)) 4 else 2
                }
                // Example: third 0x10 with equal paddings becomes 0x12, which masked by 0x13
                // equals 18 and allows skipping; changed paddings give 0x14, masked to 0x10, so
                // the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.a_2.j(b2.r_2.b, contentPaddings)
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                    val constructor = a3.l.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setHash = a3.l.j
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        m5.a_2.z(hashCode, composer, hashCode, setHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    // Each branch opens its own replace group with a distinct key, so switching
                    // state.mode replaces the previous child's content instead of reusing it.
                    when (state.mode) {
                        null -> {
                            composer.startReplaceGroup(1541930517)
                            LoadingContent(null, composer, 0)
                            composer.endReplaceGroup()
                        }
                        ContentMode.PRIMARY -> {
                            composer.startReplaceGroup(1541926048)
                            PrimaryContent(state, null, composer, 0)
                            composer.endReplaceGroup()
                        }
                        ContentMode.SECONDARY -> {
                            composer.startReplaceGroup(1541928576)
                            helpers.m.c(state, null, composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // The group is closed before throwing so group nesting stays balanced;
                            // this is reached for any ContentMode other than null, PRIMARY or
                            // SECONDARY.
                            composer.startReplaceGroup(1541923804)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val handler = captured as b0.u_2
                handler.invoke(first as Throwable)
            }
        }
        return Unit
    }
}
