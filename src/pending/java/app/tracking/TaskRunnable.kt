package app.tracking

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.EditText

import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.impl.Dg
import io.appmetrica.analytics.impl.Eg
import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.Og
import io.appmetrica.analytics.impl.U
import io.appmetrica.analytics.impl.dc_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several unrelated callbacks chosen by kind; target and argument are cast to the
 * types that kind expects, so a mismatched pair throws ClassCastException.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val player = target as i0_2
                val update = argument as m0_2
                // player.E counts outstanding updates; the update is only applied once this count
                // falls back to zero.
                player.E = player.E - update.a
                val pending: Int = player.E
                if (update.c) {
                    player.F = update.d
                    player.G = true
                }
                if (pending == 0) {
                    val timeline: Timeline = (update.e as g1_2).a
                    // When the old timeline is non-empty and the new one is empty, the stored d0
                    // and e0 are reset to -1 and 0.
                    if (!player.c0.a.p() && timeline.p()) {
                        player.d0 = -1
                        player.e0 = 0
                    }
                    if (!timeline.p()) {
                        val list: List<Timeline> = (Arrays.asList<Timeline>(
                            *(timeline as l1_2).h
                        ))
                        // The list must match player.p in size, because each entry is assigned to
                        // the player.p element at the same index.
                        a6.a_2.i(list.size == player.p.size)
                        var i1 = 0
                        while (i1 < list.size) {
                            (player.p.get(i1) as h0_2).b = (list.get(i1) as Timeline)
                            i1++
                        }
                    }
                    val hasPending = player.G
                    // The position stays at this value unless the flag is set and the update
                    // differs from the current state.
                    var position: Long = -9223372036854775807L
                    var changed = true
                    if (hasPending) {
                        // The update counts as unchanged when both its period id and its position
                        // equal the player's current ones.
                        if ((update.e as g1_2).b == player.c0.b && (update.e as g1_2).d == player.c0.s) {
                            changed = false
                        }
                        if (changed) {
                            if (timeline.p() || (update.e as g1_2).b.b()) {
                                position = (update.e as g1_2).d
                            } else {
                                val periodId = ((update.e as g1_2).b)
                                val startPosition = ((update.e as g1_2).d)
                                val periodUid = (periodId.a)
                                val period = player.o
                                timeline.g(periodUid, period)
                                // Converts the start position by adding the period's e offset,
                                // e.g. 5000 + 2000 = 7000.
                                position = startPosition + period.e
                            }
                        }
                    } else {
                        changed = false
                    }
                    // The flag is cleared before T so that the next batch starts without a pending
                    // position.
                    player.G = false
                    player.T((update.e as g1_2), 1, changed, player.F, position, -1)
                }
            }
            1 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                activity.getLifecycle().addObserver(f.c_2(dispatcher, activity))
            }
            2 -> {
                f6.h_2.d(target as f6.h_2, argument as TrackChangeEvent)
            }
            3 -> {
                f6.h_2.c(target as f6.h_2, argument as NetworkEvent)
            }
            4 -> {
                f6.h_2.a(target as f6.h_2, argument as PlaybackErrorEvent)
            }
            5 -> {
                f6.h_2.b(target as f6.h_2, argument as PlaybackMetrics)
            }
            6 -> {
                f6.h_2.e(target as f6.h_2, argument as PlaybackStateEvent)
            }
            7 -> {
                val h = target as g6.h_2
                val a0 = h.b
                synchronized(argument as g_2) {}

                val info: String = a6.i0_2.a
                val s = a0.b.s
                val a_ = s.h((s.e.f as o6.d0_2))
                s.l(a_, 1013, f6.c_2(6))
            }
            8 -> {
                val sink = target as g6.x_2
                val config = argument as g6.i_2
                val dispatcher = (sink.c as g6.e0_2).I0
                val handler: Handler? = dispatcher.a
                if (handler != null) {
                    // When the dispatcher has no handler, the config is dropped and nothing is
                    // posted.
                    handler.post(g6.g_2(dispatcher, config, 2))
                }
            }
            9 -> {
                val select = target as hq.f_2
                val clause = argument as hq.b_2
                (select as hq.e_2).h(clause, Unit)
            }
            10 -> {
                val tracker = target as i6.q_2
                val playlist = argument as i6.j_2
                val listener = tracker.d
                val url: Uri = playlist.m
                ((listener.c as i6.k_2).c.e.get(url) as j6.b_2).e(true)
            }
            11 -> {
                val reporterImpl = target as Eg
                val details = argument as Og
                Dg.a(reporterImpl, details)
            }
            12 -> {
                val details = target as Og
                val throwable = argument as Throwable
                Eg.b(details, throwable)
            }
            13 -> {
                val appLoggingImpl = target as D0
                val pluginErrorDetails = argument as PluginErrorDetails
                D0.a(appLoggingImpl, pluginErrorDetails)
            }
            14 -> {
                val stateProvider = target as dc_2
                val config = argument as U
                dc_2.a(stateProvider, config)
            }
            15 -> {
                val bundle = target as j6.b_2
                val url = argument as Uri
                // j is cleared before g runs with the URL.
                bundle.j = false
                bundle.g(url)
            }
            16 -> {
                val context = target as Context
                val str = argument as String
                if (!sc.a_2.b(kc.a_2::class.java)) {
                    try {
                        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            0
                        )
                        val concat = str + "pingForOnDevice"
                        // A stored 0 means no ping has been recorded for this key, so the ping
                        // runs at most once per string.
                        if (sharedPreferences.getLong(concat, 0L) == 0L) {
                            if (!sc.a_2.b(kc.d_2::class.java)) {
                                // A failed send is caught here on its own, so the timestamp below
                                // is still written.
                                try {
                                    kc.d_2.a.b(1, str, so.u_2.b)
                                } catch (th: Throwable) {
                                    sc.a_2.a(kc.d_2::class.java, th)
                                }
                            }
                            val edit = sharedPreferences.edit()
                            edit.putLong(concat, System.currentTimeMillis())
                            edit.apply()
                        }
                    } catch (th2: Throwable) {
                        sc.a_2.a(kc.a_2::class.java, th2)
                    }
                }
            }
            17 -> {
                val sender = target as kg.c_2
                val countDownLatch = argument as CountDownLatch
                try {
                    val holder: messaging.TopicOperationQueue = sender.h
                    val priority = nd.d_2.HIGHEST
                    val transportContext = (holder.first as qd.j_2).b(priority)
                    // Any Exception here is swallowed, and the latch below is still counted down
                    // so the waiting thread is released.
                    qd.s_2.a().d.c(transportContext, 1)
                } catch (unused: Exception) {
                }
                countDownLatch.countDown()
            }
            18 -> {
                val str = target as String
                val str2 = argument as String
                val eventSet: HashSet<*> = mc.f_2.f
                mc.a_2.j(str, str2, FloatArray(0))
            }
            19 -> {
                val callback = target as o4.b_2
                val typeface = argument as Typeface
                callback.h(typeface)
            }
            20 -> {
                val consumer = target as a6.h_2<Any?>
                consumer.accept(argument)
            }
            21 -> {
                val source = target as o6.s0_2
                val value = argument as x6.z_2
                source.t(value)
            }
            22 -> {
                val listener = target as p9.h_2
                val result = argument as p9.k_2
                listener.onSuccess(result)
            }
            23 -> {
                val manager = target as s9.e_2
                val key = argument as aa.k_2
                // Listeners are called while holding manager.k, each with the key and false; the
                // size is read once before the loop.
                synchronized(manager.k) {
                    val listeners: ArrayList<*> = manager.j
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners.get(i)
                        i++
                        (listener as s9.b_2).c(key, false)
                    }
                }
            }
            24 -> {
                val dispatcher = target as t9.d_2
                val jVar = argument as s9.j_2
                dispatcher.b.c(jVar, 3)
            }
            25 -> {
                val holder = target as q3.i_2
                val size = argument as VideoSize
                (holder.d as v6.c_2).g.onVideoSizeChanged(size)
            }
            26 -> {
                val h = target as g6.h_2
                val size = argument as VideoSize
                val b0 = (h.b)
                val info: String = a6.i0_2.a
                val player = b0.b
                player.a0 = size
                player.m.e(25, d0_2(size))
            }
            27 -> {
                val h = target as g6.h_2
                val counters = argument as g_2
                synchronized(counters) {}
                val b0 = (h.b)
                val info: String = a6.i0_2.a
                val s = b0.b.s
                val a_ = s.h((s.e.f as o6.d0_2))
                s.l(a_, 1020, e8.i0_2(a_, counters, 3))
            }
            28 -> {
                val owner = target as qn.b_2
                val insets = argument as j2.d_2
                (owner.c as aa.v_2).e().bringToFront()
                val holder = owner.c as aa.v_2
                // The view is first brought to the front, then made fully transparent before l()
                // runs.
                holder.e().setAlpha(0f)
                holder.l()
            }
            else -> {
                val view = target as View
                val tracker = argument as xb.d_2
                if (!sc.a_2.b(xb.d_2::class.java)) {
                    try {
                        // Only EditText views are passed to the tracker; other views are ignored.
                        if (view is EditText) {
                            tracker.b(view)
                        }
                    } catch (th: Throwable) {
                        sc.a_2.a(xb.d_2::class.java, th)
                    }
                }
            }
        }
    }
}
