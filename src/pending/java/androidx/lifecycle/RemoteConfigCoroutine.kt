/*
 * Runs one of several suspend bodies behind a single suspend function, with the body picked by the
 * kind number each constructor stores. The kinds cover several jobs: tying flow collection and
 * blocks to a Lifecycle, holding a Mutex around a block, and driving a MutableSharedFlow from
 * SharingStarted commands. Others run splash startup steps, seek or swipe animations, a tracking
 * POST, a permission prompt, an HTTPS JSON GET and database table-change observation. The four
 * generic slots (receiver, context, block, L$0) mean different things per kind, so a constructor
 * and its branch in invoke must agree on slot order. Kind 4 builds a kind 3 instance for each
 * sharing command it collects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.Context
import androidx.compose.runtime.MutableState
import animation.MotionSpec
import animation.SeekState
import animation.SeekToTargetTask
import animation.SwipeState
import animation.TransitionTimeline
import animation.animate
import animation.runLocked
import animation.tween
import callbacks.BackgroundTask
import callbacks.FractionUpdate
import dbcontext.DatabaseContexts
import env.AppEnvironment
import flows.MessageCallback
import flowsupport.ChangeEmitter
import foreground.ForegroundActivity
import http.JsonRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.RemoteConfigInstance
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import launching.launchTask
import app.wallpaper9.DeviceInfo
import model.FixedTarget
import model.LazyTarget
import model.TrackingEvent
import model.id
import model.resolveId
import model.target
import modes.DefaultMode
import navigation.NavigationCommand
import navigation.NavigationHandler
import network.HttpClients
import org.json.JSONObject
import permissions.PermissionItem
import prefs.PreferenceUpdate
import prompt.PromptController
import prompt.PromptRequest
import remoteconfig.RemoteConfigValues
import review.ReviewPrompt
import roomsync.TableChangeSource
import screens.ScreenKey
import settings.SettingsUpdate
import splash.SplashCoordinator
import splash.SplashStartupTask
import splash.SplashWatchTask
import startup.StartupServices
import storage.runStorageTask
import sync.TableSyncTask
import viewmodels.PermissionViewModel

/**
 * Suspend block whose body is chosen by [`$kind`]; each constructor fills the captured values for its kind.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RemoteConfigCoroutine private constructor(
    val `$kind`: Int,
    val `$receiver`: Any?,
    val `$context`: Any?,
    val `$block`: Any?,
    val `L$0`: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 2, which runs block under repeatOnLifecycle on the main dispatcher; lifecycle
     * goes in the receiver slot and state in the context slot.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?,
    ) : this(2, lifecycle, state, block, null)

    /**
     * Builds kind 3, the per-command handler used by kind 4; shared goes in the receiver slot,
     * initialValue in the context slot and upstream in the block slot.
     */
    constructor(
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(3, shared, initialValue, upstream, null)

    /**
     * Builds kind 4, which starts sharing upstream into shared; initialValue is kept in L$0 so it
     * can be passed on to each kind 3 handler.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(4, started, shared, upstream, initialValue)

    /**
     * Builds kind 1; the receiver slot stays null because the branch reads only the mutex and the
     * block.
     */
    constructor(
        mutex: Mutex,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?,
    ) : this(1, null, mutex, block, null)

    /**
     * Generic form for kinds with no dedicated constructor (0, 5, 6, 7, 8, 10); the caller must
     * pass the values in the slot order its branch casts them from.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, first, second, third, null)

    /**
     * Builds kind 11, handled by the else branch; target sits in L$0 and is compared with the
     * swipe state's current target before any animation.
     */
    constructor(
        target: Any?,
        state: SwipeState,
        spec: MutableState<*>,
        callback: MutableState<*>,
        completion: Continuation<*>?,
    ) : this(11, state, spec, callback, target)

    /**
     * Builds kind 9; the onSuccess lambda sits in the context slot and onError in the block slot,
     * which is the reverse of the parameter order.
     */
    constructor(
        request: JsonRequest,
        headers: Map<*, *>,
        onSuccess: LifecycleSuspendLambda,
        onError: MessageCallback,
        completion: Continuation<*>?,
    ) : this(9, request, onSuccess, onError, headers)

    /**
     * p1 is the coroutine's incoming value: a ProducerScope, CoroutineScope, SharingCommand,
     * PermissionItem or FlowCollector, depending on the kind. Kinds 1, 7, 9 and the else branch
     * ignore it.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (`$kind`) {
            0 -> {
                val producer = p1 as ProducerScope<Any?>
                (`$receiver` as Lifecycle).repeatOnLifecycle(
                    `$context` as Lifecycle.State,
                    LifecycleSuspendLambda(`$block` as Flow<Any?>, producer, null, 0),
                )
                // repeatOnLifecycle returns only once the lifecycle is destroyed or the caller is
                // cancelled, so closing the producer here ends the downstream flow.
                producer.close()
                Unit
            }
            1 -> {
                val mutex = `$context` as Mutex
                // The lock is taken outside the try so unlock runs only after a successful lock;
                // the finally releases it even when the block throws or is cancelled.
                mutex.lock()
                try {
                    coroutineScope(LifecycleSuspendLambda(`$block`, null, 1))
                } finally {
                    mutex.unlock()
                }
                Unit
            }
            2 -> {
                val scope = p1 as CoroutineScope
                // repeatOnLifecycle registers lifecycle observers, so the block is moved onto the
                // main dispatcher; immediate avoids a redispatch when the caller is already on the
                // main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    RepeatOnLifecycleBlock(
                        `$receiver` as Lifecycle,
                        `$context` as Lifecycle.State,
                        scope,
                        `$block`,
                        null,
                    ),
                )
                Unit
            }
            3 -> {
                val shared = `$receiver` as MutableSharedFlow<Any?>
                when (p1 as SharingCommand) {
                    // Collects upstream into shared until kind 4's collectLatest cancels this
                    // handler because a new command arrived.
                    SharingCommand.START -> (`$block` as Flow<Any?>).collect(shared)
                    // Nothing is needed here: the cancellation from collectLatest already stopped
                    // the upstream collection, and the replay cache is kept.
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = `$context`
                        // NO_VALUE marks sharing with no initial value, so the replay cache is
                        // cleared; otherwise the initial value is emitted again, which resets what
                        // new subscribers see.
                        if (initialValue === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initialValue)
                        }
                    }
                }
                Unit
            }
            4 -> {
                val upstream = `$block` as Flow<Any?>
                val shared = `$context` as MutableSharedFlow<Any?>
                val started = `$receiver` as SharingStarted
                // Eagerly begins collecting at once and never stops, so no command flow is needed.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                // For any other strategy, commands come from the subscriber count.
                // distinctUntilChanged drops repeated commands, and collectLatest cancels the
                // running handler when a different one arrives, for example START then STOP.
                if (started !== SharingStarted.Lazily) {
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(
                            RemoteConfigCoroutine(upstream, shared, `L$0`, null) as suspend (SharingCommand) -> Unit,
                        )
                    return Unit
                }
                // Lazily: wait for the first subscriber before collecting upstream.
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
                Unit
            }
            5 -> {
                val services = `$block` as StartupServices
                val coordinator = `$receiver` as SplashCoordinator
                val scope = p1 as CoroutineScope
                // The four launches start concurrently as children of scope; this body continues
                // without waiting for them.
                scope.launch(block = SplashStartupTask(coordinator, services, null, 0))
                scope.launch(block = SplashStartupTask(coordinator, services, null, 1))
                scope.launch(block = SplashStartupTask(coordinator, services, null, 2))
                scope.launch(block = SplashWatchTask(coordinator, services, null, 1))
                // Takes one snapshot of the settings; later changes to settingsFlow are not
                // observed by this branch.
                val settings = coordinator.settingsRepository.settingsFlow.first()
                if (settings.onboardingCompleted) {
                    if (coordinator.billing.state().isFree()) {
                        // Reads the flag with the accessor that matches the requested type.
                        val type: KClass<*> = Boolean::class
                        // type is Boolean::class, so the value comes from
                        // RemoteConfigValues.getBoolean.
                        val showOnStart: Boolean = if (type == Boolean::class) {
                            RemoteConfigValues.getBoolean("Premium_ShowOnStart_Enabled")
                        } else if (type == String::class) {
                            RemoteConfigInstance.get().getString("Premium_ShowOnStart_Enabled") as Boolean
                        } else if (type == Long::class) {
                            RemoteConfigValues.getLong("Premium_ShowOnStart_Enabled") as Boolean
                        } else if (type == Int::class) {
                            RemoteConfigInstance.get().getLong("Premium_ShowOnStart_Enabled").toInt() as Boolean
                        } else if (type == Double::class) {
                            RemoteConfigValues.getDouble("Premium_ShowOnStart_Enabled") as Boolean
                        } else {
                            if (type != Float::class) {
                                throw IllegalStateException(
                                    RemoteConfigValues.describeType(
                                        Boolean::class.java,
                                        StringBuilder("wrong config key Premium_ShowOnStart_Enabled with type "),
                                    ),
                                )
                            }
                            RemoteConfigInstance.get().getDouble("Premium_ShowOnStart_Enabled").toFloat() as Boolean
                        }
                        if (showOnStart) {
                            (`$context` as NavigationHandler).invoke(NavigationCommand(20))
                        }
                    }
                } else {
                    // Runs only when onboarding is not completed; the premium check above is
                    // skipped in that case.
                    runStorageTask(PreferenceUpdate(coordinator.settingsRepository, null, 6))
                }
                // The settings are read again after this update, so the launch count check below
                // sees its effect.
                runStorageTask(SettingsUpdate(coordinator.settingsRepository, null, 0))
                val updated = coordinator.settingsRepository.settingsFlow.first()
                // For example, a launchCount of 3 ends here with no review request, while a
                // launchCount of 4 continues to the review step.
                if (updated.launchCount < 4) {
                    return Unit
                }
                // When no activity is in the foreground, the review request is skipped, but the
                // SettingsUpdate below still runs.
                val activity = ForegroundActivity.current
                if (activity != null) {
                    ReviewPrompt.request(activity)
                }
                runStorageTask(SettingsUpdate(coordinator.settingsRepository, null, 1))
                Unit
            }
            6 -> {
                val target = `$context` as ScreenKey
                val seekState = `$receiver` as SeekState
                val scope = p1 as CoroutineScope
                val current = seekState.currentState
                val fraction = seekState.fraction
                // A different current state means the seek must move to the target, and it does so
                // under the state's mutex. When no transition exists, nothing happens.
                if (current.value != target) {
                    val transition = seekState.transition
                    if (transition != null) {
                        runLocked(seekState.mutex, SeekToTargetTask(transition, seekState, target, null))
                    }
                } else {
                    // Converts nanoseconds to milliseconds by integer division; for example,
                    // 300,000,000 ns gives 300 ms.
                    val durationMillis =
                        ((`$block` as TransitionTimeline).totalDurationNanos.value as Number).toLong() / 1000000
                    val start = fraction.floatValue
                    // The tween length scales with the remaining fraction: with a fraction of 0.5
                    // and 300 ms, the animation from 0.5 to 0 lasts 150 ms.
                    val spec = tween((fraction.floatValue * durationMillis).toInt())
                    animate(start, 0.0f, animationSpec = spec, block = FractionUpdate(2, scope, seekState, target))
                }
                Unit
            }
            7 -> {
                val event = `$receiver` as TrackingEvent
                // The event type's ordinal picks both the query parameter name and the endpoint;
                // only type 0 uses "key", and the rest use "id".
                val (paramName, path) = when (event.type.ordinal) {
                    0 -> Pair("key", "v1/public/wallpaper/firebase")
                    1 -> Pair("id", "v1/public/wallpaper/firebase/receiver")
                    2 -> Pair("id", "v1/public/wallpaper/firebase/show")
                    3 -> Pair("id", "v1/public/wallpaper/firebase/click")
                    else -> throw NoWhenBranchMatchedException()
                }
                // The ID comes from a fixed target directly or is resolved from a lazy one; any
                // other target type throws NoWhenBranchMatchedException before the request is
                // built.
                val target = event.target
                val targetId = when (target) {
                    is FixedTarget -> target.id
                    is LazyTarget -> target.resolveId()
                    else -> throw NoWhenBranchMatchedException()
                }
                val environment = `$context` as AppEnvironment
                val device = `$block` as DeviceInfo
                // Any failure other than cancellation while building or sending the request gives
                // false instead of throwing. The result is true only when execute returns.
                runCatching {
                    // The client is fetched inside runCatching, so a failure to obtain it also
                    // yields false.
                    val client = HttpClients.client()
                    val builder = HttpRequestBuilder()
                    // The path is relative, so the final host depends on how HttpClients.client()
                    // is configured.
                    builder.url(path)
                    builder.parameter(paramName, targetId)
                    builder.header("X-AndroidId", device.androidId)
                    builder.header("X-AppId", environment.context.packageName)
                    builder.header("X-Locale", device.locale)
                    builder.header("X-Timezone", device.timezone)
                    builder.method = HttpMethod.Post
                    HttpStatement(builder, client).execute()
                    true
                }.getOrElse {
                    if (it is CancellationException) throw it
                    false
                }
            }
            8 -> {
                val context = `$context` as Context
                val item = p1 as PermissionItem
                val title = context.getString(item.titleRes())
                val message = context.getString(2131952427)
                val result = (`$receiver` as PromptController).show(PromptRequest(title, message))
                when (result.ordinal) {
                    0 -> {}
                    1 -> {
                        val viewModel = `$block` as PermissionViewModel
                        val mode = DefaultMode
                        if (!mode.equals(mode)) {
                            throw NoWhenBranchMatchedException()
                        }
                        launchTask(viewModel, Dispatchers.Default, BackgroundTask(viewModel, null, 9))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                val onError = `$block` as MessageCallback
                var openedConnection: HttpsURLConnection? = null
                try {
                    // An exception from opening the connection or from the cast below is reported
                    // through onError. Because openedConnection is still null then, no disconnect
                    // happens.
                    val connection = (`$receiver` as JsonRequest).url.openConnection()
                    val httpsConnection = connection as HttpsURLConnection
                    openedConnection = httpsConnection
                    httpsConnection.requestMethod = "GET"
                    // Accept is set before the caller's headers, so a header map entry named
                    // Accept replaces it.
                    httpsConnection.setRequestProperty("Accept", "application/json")
                    // Keys and values are cast to String; a non-String entry throws
                    // ClassCastException, which is reported through onError.
                    for (entry in (`L$0` as Map<*, *>).entries) {
                        httpsConnection.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    val responseCode = httpsConnection.responseCode
                    // Only 200 counts as success; for example, 204 or 404 goes to onError as "Bad
                    // response code: 204".
                    if (responseCode == 200) {
                        val inputStream = httpsConnection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        try {
                            while (true) {
                                // readLine strips line terminators, so the body is joined without
                                // newlines before JSON parsing.
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                        } finally {
                            reader.close()
                            inputStream.close()
                        }
                        // A malformed body throws here and is reported through onError. Exceptions
                        // other than cancellation from the onSuccess call are reported the same
                        // way, since it runs inside the try.
                        val json = JSONObject(builder.toString())
                        (`$context` as LifecycleSuspendLambda).invoke(json)
                        return Unit
                    }
                    onError.invoke("Bad response code: $responseCode")
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Some exceptions carry no message, so their toString() is used instead.
                    val message = e.message ?: e.toString()
                    onError.invoke(message)
                } finally {
                    // Runs on every path, including cancellation and the early returns, once the
                    // connection has been assigned.
                    openedConnection?.disconnect()
                }
                Unit
            }
            10 -> {
                val tableIds = `$context` as IntArray
                val source = `$receiver` as TableChangeSource
                val collector = p1 as FlowCollector<Any?>
                // When onObserverAdded returns true, TableSyncTask runs on the database context
                // and finishes before any change is collected.
                if (source.tableCounts.onObserverAdded(tableIds)) {
                    val context = DatabaseContexts.resolve(source.database, false)
                    withContext(context, TableSyncTask(source, null, 18))
                }
                try {
                    // lastValue holds state that ChangeEmitter keeps across change events for this
                    // collector.
                    val lastValue = Ref.ObjectRef<Any?>()
                    source.changes.collect(ChangeEmitter(lastValue, collector, `$block` as Array<String>, tableIds))
                } finally {
                    val counts = source.tableCounts
                    val lock = counts.lock
                    // The finally balances the observer registration even if collection is
                    // cancelled or throws. Counts are changed only while holding the lock.
                    lock.lock()
                    try {
                        var changed = false
                        for (tableId in tableIds) {
                            // The post-decrement compares the old count, so a table whose count
                            // goes from 1 to 0 is marked pending and flags a sync.
                            if (counts.counts[tableId]-- == 1L) {
                                counts.pendingCount++
                                counts.needsSync = true
                                changed = true
                            }
                        }
                        if (!changed) {
                            val pending = counts.needsSync
                        }
                    } finally {
                        lock.unlock()
                    }
                }
            }
            else -> {
                val state = `$receiver` as SwipeState
                // If the swipe already targets this value, neither the animation nor the callback
                // runs.
                if (`L$0` == state.targetValue.value) {
                    return Unit
                }
                // The spec is read from its MutableState at call time, so the latest spec is used.
                val spec = (`$context` as MutableState<*>).value as MotionSpec
                state.animateTo(`L$0`, spec)
                // The callback is read after animateTo returns and receives the value the state
                // settled on; a null callback is skipped.
                val callback = (`$block` as MutableState<*>).value as ((Any?) -> Any?)?
                callback?.invoke(state.currentValue())
                Unit
            }
        }
    }
}
