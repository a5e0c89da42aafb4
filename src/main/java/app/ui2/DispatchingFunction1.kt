/*
 * Bound function reference whose single invoke serves many unrelated callbacks, chosen by
 * dispatchId. Each branch casts the inherited receiver and the argument to the types it needs, so
 * an id paired with the wrong receiver or argument fails with ClassCastException. Branches forward
 * to the receiver, build a value such as an OkHttpClient, or walk stored press interactions,
 * returning Unit, a Boolean or the receiver's answer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import okhttp3.OkHttpClient
import androidx.compose.foundation.interaction.PressInteraction
import app.ui2.g_2
import app.ui2.i_2
import app.ads.r2_2
import java.util.concurrent.TimeUnit
import mn.a
import mn.e
import on.b
import on.c
import v8.a
import v8.c
import v8.d
import java.util.concurrent.locks.ReentrantLock

class DispatchingFunction1(
    arity: Int,
    receiver: Any?,
    ownerType: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchId: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, ownerType, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        0 -> run {
            val enabled = p1 as Boolean
            val node = receiver as i_2
            val interactions = node.E
            // Enabling hands off to node.g1(). Disabling launches one job per stored press when
            // node.r is set, and interactions.a() and node.h1() then run whether or not it was
            // set.
            if (enabled) {
                node.g1()
            } else {
                if (node.r != null) {
                    // Walk the occupied slots of the hash map and launch a job for each stored interaction
                    val values = interactions.c
                    val metadata = interactions.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Each metadata long packs eight one-byte slots. Only words that pass
                            // this mask test are scanned byte by byte, and a byte below 128 marks
                            // a slot whose value is read as a Press.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every word but the last yields eight slots, and the last yields
                                // 7. Example with lastIndex 1: i 0 gives (-1).inv() = 0, ushr 31 =
                                // 0, so 8; i 1 gives (0).inv() = -1, ushr 31 = 1, so 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Word i, byte j maps to value index i*8+j; for example, i
                                        // 1 and j 2 read values[10].
                                        val interaction = values[(i shl 3) + j] as PressInteraction.Press
                                        zp.f0_2.D(node.M0(), null, null, g_2(node, interaction, null, 0), 3)
                                    }
                                    // Shifting moves the next slot's byte into the low eight bits
                                    // for the < 128 test.
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                interactions.a()
                node.h1()
            }
            Unit
        }

        1 -> run {
            val event = p1 as fx.i0_2
            val viewModel = receiver as dx.f_2
            x00.f_2.f(viewModel, event.toString(), null, androidx.lifecycle.l(event, viewModel, null, 8), 6)
            Unit
        }

        2 -> run {
            @Suppress("UNCHECKED_CAST")
            val action = p1 as () -> Unit
            (receiver as dx.f_2).k(action)
            Unit
        }

        3 -> run {
            val timeout = p1 as on.d1_2?
            val config = (receiver as mn.e_2).e
            val builder = OkHttpClient().newBuilder()
            // A fresh Dispatcher is set before config.a runs, so the config block can still
            // replace it. The timeouts below are applied afterwards and override any the block
            // set.
            builder.dispatcher(okhttp3.Dispatcher())
            config.a.invoke(builder)
            if (timeout != null) {
                val requestTimeout = timeout.b
                if (requestTimeout != null) {
                    val millis = requestTimeout.toLong()
                    // Long.MAX_VALUE means unlimited and becomes 0, which OkHttp treats as no
                    // timeout; a value of 15000 stays 15000 ms.
                    builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                }
                val socketTimeout = timeout.c
                if (socketTimeout != null) {
                    val millis = socketTimeout.toLong()
                    val unit = TimeUnit.MILLISECONDS
                    builder.readTimeout(if (millis == Long.MAX_VALUE) 0L else millis, unit)
                    // The socket timeout c drives both the read and write timeouts, while connect
                    // uses b alone.
                    builder.writeTimeout(if (millis != Long.MAX_VALUE) millis else 0L, unit)
                }
            }
            builder.build()
        }

        4 -> (receiver as nq.s_2).b(p1) as mq.a_2?

        5 -> (receiver as nq.s_2).b.get(p1)

        6 -> (receiver as nq.r_2).test(p1)

        7 -> run {
            receiver as nq.u_2
            // The receiver is only cast, and any argument yields true.
            true
        }

        8 -> (receiver as nq.s_2).b(p1) as Int?

        9 -> (receiver as nq.s_2).b(p1) as Int?

        10 -> run {
            val event = p1 as q00.b_2
            val viewModel = receiver as o00.e_2
            // Only q00.b_2.a is accepted; any other event throws NoWhenBranchMatchedException
            // before x00.f_2.e runs.
            if (event != q00.b_2.a) {
                throw NoWhenBranchMatchedException()
            }
            x00.f_2.e(viewModel, zp.q0_2.a, r2_2(viewModel, null, 9), 2)
            Unit
        }

        11 -> run {
            val tables = p1 as Set<*>
            val tracker = receiver as v8.h_2
            val lock: ReentrantLock = tracker.d
            lock.lock()
            val observers: List<*>
            try {
                // The observer list is taken while tracker.d is held, and finally releases the
                // lock even if building the list throws. The callbacks below run after unlock, so
                // no observer executes under this lock.
                observers = so.o_2.C1(tracker.c.values)
            } finally {
                lock.unlock()
            }
            @Suppress("UNCHECKED_CAST")
            for (observer in observers as List<v8.n_2>) {
                observer.a(tables)
            }
            Unit
        }

        12 -> run {
            val event = p1 as ix.f_2
            val viewModel = receiver as xw.d_2
            x00.f_2.f(viewModel, event.toString(), null, x8.f_2(event, viewModel, null, 3), 6)
            Unit
        }

        else -> run {
            @Suppress("UNCHECKED_CAST")
            val action = p1 as () -> Unit
            (receiver as xw.d_2).k(action)
            Unit
        }
    }
}
