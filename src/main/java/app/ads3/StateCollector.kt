/*
 * Routes each value emitted by a flow to one of nineteen handlers picked by caseIndex, where each
 * branch casts target to the type it expects and pushes the value into it: an input-method cursor
 * update, wallpaper engines, a view model, channels, a structure mutation request, an interaction
 * list or mutable state. The secondary constructor fixes caseIndex 12, which makes the collector a
 * plain forwarder into a SendChannel. Cases 4, 11 and 13 hand off to loadState, dispatch and
 * sendCommand. Nothing checks at construction that target matches caseIndex, so a mismatched pair
 * fails with ClassCastException on the first emit.
 */
package app.ads3

import kotlinx.coroutines.channels.ClosedSendChannelException
import androidx.compose.foundation.interaction.PressInteraction
import a8.FlowBridge
import app.tasks.SuspendTask
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import cn.SourceRepository
import app.parallax.ParallaxWallpaperEngine
import app.parallax.TaskRunnable
import wrapper.SourceHolder
import wallpaper.scene.BatteryMode
import wallpaper.scene.LayerMode
import wallpaper.scene.MotionMode
import wallpaper.scene.MusicMode
import wallpaper.scene.StaticMode
import wallpaper.scene.TimeMode
import wallpaper.scene.TouchMode
import wallpaper.scene.WallpaperCatalog
import wallpaper.scene.WallpaperItem
import wallpaper.scene.WallpaperState
import wallpaper.scene.WeatherMode
import wallpaper.paddings.WallpaperPaddingsViewModel
import wallpaper.VideoWallpaperEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lh.MutationType
import lh.StructureHost
import lh.StructureMutationRequest
import app.paging2.Command
import app.paging2.CommandDispatcher
import app.paging2.Status
import n8.QueuedEntry
import app.inputs.FluidPreset
import app.inputs.FluidWallpaperEngine
import app.wallpaper9.AppPrefs
import app.wallpaper9.DynamicLayout
import app.wallpaper9.HintLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.VideoLayout
import app.wallpaper.engine.DynamicWallpaperEngine
import animation.curve.LinearCurve as Disabled
import animation.curve.SmoothCurve as Enabled
import p1.setValue

/**
 * target is typed Any because its real type depends on caseIndex, and caseIndex 18 or any number
 * outside 0 to 17 falls into the else branch.
 */
class StateCollector(
    val target: Any,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Binds caseIndex 12, so every emitted value goes straight to channel.send.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 12)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val session = target as d0_2
                // On API levels below 34 this case does nothing, and the emitted value is ignored
                // in either case.
                if (Build.VERSION.SDK_INT >= 34) {
                    a5.f_2.l(session.r(), session.c as View)
                }
                return
            }
            1 -> {
                val session = target as d0_2
                session.D()
                return
            }
            2 -> {
                // A null or non-CursorAnchorInfo value makes this cast throw, which fails the
                // emit.
                val info = value as CursorAnchorInfo
                val session = (target as r_2).c
                val inputMethodManager = session.C()
                val view = session.c as View
                inputMethodManager.updateCursorAnchorInfo(view, info)
                return
            }
            3 -> {
                val node = target as f1_2
                // The emitted value is ignored here, and each emission sets J back to false.
                node.J.value = false
                return
            }
            4 -> {
                loadState(value as SourceHolder)
                return
            }
            5 -> {
                val producer = target as bq.v_2<Any?>
                // A null value is replaced with dq.c_2.b, so e.c is never passed null from this
                // collector.
                producer.e.c(value ?: dq.c_2.b)
                return
            }
            6 -> {
                // Values that are not a ParallaxLayout are skipped, and when renderThread is null
                // the task is dropped rather than queued later.
                if (value is ParallaxLayout) {
                    val engine = target as ParallaxWallpaperEngine
                    val task = TaskRunnable(0, engine, value, engine.service)
                    val renderThread = engine.renderThread
                    if (renderThread != null) {
                        // Queue the task and wake the render thread.
                        synchronized(renderThread) {
                            renderThread.pendingTasks.add(task)
                            // notifyAll needs the lock's monitor, or the JVM throws
                            // IllegalMonitorStateException, and setting the flag under the same
                            // monitor means a waiter on lock sees hasPendingTasks as true once it
                            // wakes.
                            synchronized(renderThread.lock) {
                                renderThread.hasPendingTasks = true
                                (renderThread.lock as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return
            }
            7 -> {
                val prefs = value as AppPrefs
                val viewModel = target as WallpaperPaddingsViewModel
                // prefs is wrapped in a SuspendTask with tag 9 and passed to updateState.
                viewModel.updateState(SuspendTask(prefs, null, 9))
                return
            }
            8 -> {
                if (value is VideoLayout) {
                    // withContext does not return until the task has run on Dispatchers.Main, so
                    // the upstream emitter waits for it.
                    withContext(Dispatchers.Main, SuspendTask(target as VideoWallpaperEngine, value, null, 16))
                }
                return
            }
            9 -> {
                val host = value as StructureHost
                val request = target as StructureMutationRequest
                // host is stored on the request before submit, so the request carries the same
                // host whose structure id is passed in.
                request.host = host
                StructureMutationRequest.submit(request, host.structure.id, MutationType.GENERAL)
                return
            }
            10 -> {
                val interaction = value as h0.j_2
                val interactions = target as z1.r_2
                // Press and h0.b_2 values are added, the four other listed types remove the
                // interaction held in their a field, and any other interaction type leaves the
                // list unchanged.
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is h0.o_2 -> interactions.remove(interaction.a)
                    is h0.m -> interactions.remove(interaction.a)
                    is h0.b_2 -> interactions.add(interaction)
                    is h0.c_2 -> interactions.remove(interaction.a)
                    is h0.a_2 -> interactions.remove(interaction.a)
                }
                return
            }
            11 -> {
                dispatch(value as so.x_2)
                return
            }
            12 -> {
                val channel = target as SendChannel<Any?>
                // send suspends while the channel has no room and throws
                // ClosedSendChannelException once it is closed, unlike case 13, which swallows
                // that exception.
                channel.send(value)
                return
            }
            13 -> {
                sendCommand(value as Command)
                return
            }
            14 -> {
                val channel = target as bq.h_2<Any?>
                // The emitted value is ignored, and Unit is passed to g.
                channel.g(Unit)
                return
            }
            15 -> {
                val entry = target as QueuedEntry
                entry.status.value = value as Status
                return
            }
            16 -> {
                val state = target as p1.o1_2
                state.setValue(value)
                return
            }
            17 -> {
                if (value is HintLayout) {
                    FluidWallpaperEngine.openPreset(
                        target as FluidWallpaperEngine,
                        FluidPreset.valueOf(value.presetName),
                    )
                }
                return
            }
            else -> {
                var layerMode: LayerMode = StaticMode
                if (value is DynamicLayout) {
                    val engine = target as DynamicWallpaperEngine
                    engine.hasLayout = true
                    // first throws NoSuchElementException if no catalog entry has value.id.
                    val item = WallpaperCatalog.wallpapers.first { it.id == value.id }
                    // Entries without a static mode take the mode chosen in the layout.
                    if (item.mode != layerMode) {
                        // If the entry's mode is StaticMode, this mapping is skipped, and
                        // otherwise an ordinal picks the mode, so 2 gives WeatherMode and 6 keeps
                        // StaticMode.
                        when (value.mode.ordinal) {
                            0 -> layerMode = TimeMode
                            1 -> layerMode = BatteryMode
                            2 -> layerMode = WeatherMode
                            3 -> layerMode = MotionMode
                            4 -> layerMode = TouchMode
                            5 -> layerMode = MusicMode
                            6 -> {}
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Each layer is converted with WallpaperSource.of, and the list keeps its
                    // order.
                    val layers = value.layers.map { wallpaper.scene.WallpaperSource.of(it) }
                    // Enabled and Disabled are aliases for SmoothCurve and LinearCurve, and
                    // value.enabled picks between them.
                    val updated = WallpaperItem.copyWith(item, layerMode, if (value.enabled) Enabled else Disabled, layers)
                    // The engine's state is replaced as a whole rather than edited in place.
                    engine.state = WallpaperState(updated, 0.0f, 510)
                }
                return
            }
        }
    }

    /**
     * Any Throwable from the cast, the client lookup or load goes into holder.result instead of
     * propagating, so the emitter's flow keeps running.
     */
    suspend fun loadState(holder: SourceHolder) {
        val deferred = holder.result
        try {
            val loaded = (target as SourceRepository).client.value.source.load()
            deferred.complete(loaded)
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }

    /**
     * Only ClosedSendChannelException is caught. Any other exception from send propagates to the emitter.
     */
    suspend fun sendCommand(command: Command) {
        // The cast is inside the try, but a ClassCastException is not caught here and does
        // propagate.
        try {
            (target as CommandDispatcher).commands.send(command)
        } catch (e: ClosedSendChannelException) {
            // The command is dropped when sending fails.
        }
    }

    /**
     * The value reaches bridge.flow first and only then handler.o, so if the flow's emit throws, o
     * is not called.
     */
    suspend fun dispatch(value: so.x_2) {
        val bridge = target as FlowBridge
        (bridge.flow as cq.v1_2<Any?>).emit(value)
        (bridge.handler as t_2).o(value)
    }

}
