/*
 * Runs many unrelated suspending bodies from one SuspendLambda class. caseId is fixed when an
 * instance is built and chooses which body invokeSuspend runs, while input and receiver carry the
 * values that body works on. Each body is a state machine over label: it stores the next label
 * before a suspending call and returns COROUTINE_SUSPENDED if the call suspends, and the resume
 * re-enters invokeSuspend with the result so the matching label branch continues. invoke calls
 * create to get a fresh instance, which copies the captured fields and, for some caseIds, puts the
 * invoke argument into input or receiver, then starts it with a successful Unit result. The bodies
 * cover home-screen intent handling, ad setup, database writes, flow collection, snackbar timing
 * and session settings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.lifecycle

import actions.WallpaperActionBlock
import admob.AdsInitializer
import admob.InitializationListener
import ads.InterstitialAds
import adsetup.AdPlacement
import adsetup.AdSettings
import adsetup.CardAdPlacement
import analytics.AnalyticsLogger
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import callbacks.HomeAction
import callbacks.HomeCallback
import channelflow.ChannelSource
import cleanup.CloseAction
import collectors.InteractionCollector
import com.google.android.gms.ads.MobileAds
import com.hd.live.wallpaper.hd.parallax.R
import connectivity.NetworkStateCallback
import app.settings2.FavouriteWallpapersRepository
import data.RemoteConfigHolder
import database.TableInvalidationTracker
import delayed.DelayedValue
import engine.RequestExecutor
import entity.LocalizedTextEntity
import entity.WallpaperEntity
import entity.WallpaperGroupEntity
import events.EventHub
import flags.FlagLoader
import gestures.trackGestures
import home.AllCategoriesClicked
import home.AllCompilationsClicked
import home.ApplyFilter
import home.ApplySort
import home.CategoriesHeaderClicked
import home.CompilationClicked
import home.CompilationSelected
import home.DismissDialog
import home.DownloadWallpaper
import home.GalleryClicked
import home.HomeIntent
import app.home.HomeState
import home.LoadCategories
import home.LoadCompilations
import home.LoadHome
import home.LoadMore
import home.LoadNewWallpapers
import home.OpenCompilation
import home.OpenGallery
import app.menu.OpenGroupList
import home.PremiumChanged
import home.Refresh
import home.SetWallpaper
import home.ShareWallpaper
import home.ToggleFavorite
import home.WallpaperClicked
import home.WallpaperSelected
import home.WallpaperShown
import interaction.InteractionHub
import jobs.CallbackBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listeners.AppLifecycleListener
import mvi.IntentState
import network.NetworkMonitor
import org.json.JSONException
import org.json.JSONObject
import pager.PageGestureBlock
import pager.PageState
import platform.AccessibilityInfo
import platform.AndroidAccessibilityInfo
import platform.ValueCollector
import platform.compositionContext
import playback.PlaybackController
import playback.PlaybackStopped
import playbackcontrol.restart
import pointer.TouchScope
import positions.PositionedWallpaperBlock
import preload.ContentPreloader
import preload.PreloadBlock
import remoteconfig.RemoteConfigValues
import io.ktor.client.request.HttpRequestData
import ripple.RippleHandler
import sessiondeps.SessionDependencies
import sessions.SessionsStarter
import sessionsettings.RemoteSessionSettings
import sessionsettings.SessionConfig
import snackbar.SnackbarLength
import snackbar.SnackbarMessage
import startup.StartupNavigator
import store.GroupStore
import app.coroutines2.MappingCollector
import store.WallpaperStore
import subscribers.SubscriberInfo
import app.wallpaper9.GroupType
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.Token
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup
import tabs.TabItem
import tasks.PreferenceUpdate
import tasks.UseCaseBlock
import updates.FlagUpdateBlock
import updates.StateReducer
import usecase.FilterBlock
import viewmodel.HomeViewModel
import wallpapers.push.service.PushMessagingService

/**
 * Two-argument suspend function object whose first argument is the value handed to create and
 * whose second is the continuation. Any caseId from 0 to 28 selects its own body in invokeSuspend,
 * and every other value runs the ad-initialisation body.
 */
class l : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the running body. Value 0 starts the body, and each suspension point sets
     * its own number first so that the next invokeSuspend call jumps straight to the code after
     * that point.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that invokeSuspend and create run. It is set only in the constructors and
     * never changes afterwards.
     */
    @JvmField
    val caseId: Int

    /**
     * First captured value. Its type depends on caseId: a Flow, a scope, a DAO owner, an intent
     * and so on. Some bodies overwrite it to keep a value across a suspension, or clear it before
     * suspending.
     */
    @JvmField
    var input: Any? = null

    /**
     * Second captured value, usually the object the body acts on (a view model, a store, a state
     * holder). Its type is cast per caseId.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Builds the flow-mapping body (caseId 10). The downstream collector is added later by create
     * as receiver.
     */
    constructor(flow: Flow<*>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        caseId = 10
        input = flow
    }

    /**
     * Builds the HTTP response body (caseId 20). The response itself is put into input by create.
     */
    constructor(block: (Any?, Any?) -> Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        caseId = 20
        receiver = block
    }

    /**
     * General constructor used by create to copy both captured values into a fresh instance for
     * the given caseId.
     */
    constructor(input: Any?, receiver: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.input = input
        this.receiver = receiver
    }

    /**
     * Constructor for bodies that capture only receiver. input is then filled by create, or by the
     * body itself, as caseId 14 does.
     */
    constructor(receiver: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.receiver = receiver
    }

    // Runs a suspending call with this continuation; returns COROUTINE_SUSPENDED when the call suspends.
    private fun suspendCall(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Checks an HTTP response and then hands it to the block in receiver. The block's result
     * becomes this coroutine's result, whether it is returned directly or delivered on resume at
     * label 1.
     */
    private fun handleResponse(
        result: Result<Any?>,
    ): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val response = input as http.NetworkResponse
                // Any 2xx code passes, and so does 304. For example, 204 and 304 continue to the
                // block, while 301 or 404 throw HttpException before the block runs.
                if (response.code !in 200..299 && response.code != 304) {
                    throw coil3.network.HttpException(response)
                }
                val block = receiver as (Any?, Any?) -> Any?
                input = null
                label = 1
                // Passes this instance as the continuation, so a block that suspends resumes here
                // with label 1.
                val outcome = block(response, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }

            1 -> {
                result.throwOnFailure()
                return result.value
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Reads the app_quality section of fetched session settings into a SessionConfig and stores it
     * through the settings cache, suspending while the cache updates.
     */
    private fun parseSettings(
        result: Result<Any?>,
    ): Any? {
        val remoteSettings = receiver as RemoteSessionSettings
        when (label) {
            0 -> {
                result.throwOnFailure()
                val json = input as org.json.JSONObject
                android.util.Log.d("FirebaseSessions", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                var cacheDuration: Int? = null
                // Every key is optional. With no app_quality object, or a missing key, that
                // setting stays null in SessionConfig, except cache_duration, which falls back
                // below.
                if (json.has("app_quality")) {
                    val qualityJson = json.get("app_quality") as org.json.JSONObject
                    // Only JSONException is caught. On that exception the error is logged and the
                    // values assigned before the failure are kept, while the rest stay null.
                    try {
                        sessionsEnabled =
                            if (qualityJson.has("sessions_enabled")) {
                                qualityJson.get("sessions_enabled") as Boolean
                            } else null
                        samplingRate =
                            if (qualityJson.has("sampling_rate")) {
                                qualityJson.get("sampling_rate") as Double
                            } else null
                        sessionTimeout =
                            if (qualityJson.has("session_timeout_seconds")) {
                                qualityJson.get("session_timeout_seconds") as Int
                            } else null
                        cacheDuration = if (qualityJson.has("cache_duration")) qualityJson.get("cache_duration") as Int else null
                    } catch (e: org.json.JSONException) {
                        android.util.Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val settingsCache = remoteSettings.settingsCache
                // A missing cache_duration uses RemoteSessionSettings.defaultCacheDuration, so the
                // stored config always has a duration.
                val duration = cacheDuration ?: RemoteSessionSettings.defaultCacheDuration
                // The time the settings were fetched, in milliseconds, taken from the settings'
                // own time provider and stored with the config.
                val updatedAt = remoteSettings.timeProvider.currentTime().millis
                val configs = SessionConfig(sessionsEnabled, samplingRate, sessionTimeout, duration, updatedAt)
                label = 1
                if (suspendCall { settingsCache.updateConfigs(configs) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

    /**
     * Sets a Compose MutableState to the DelayedValue's value, first waiting delayDuration when
     * shouldDelay is true. When shouldDelay is false, the value is set without suspending.
     */
    private fun setValueAfterDelay(
        result: Result<Any?>,
    ): Any? {
        val delayed = input as DelayedValue
        when (label) {
            0 -> {
                result.throwOnFailure()
                // When this branch is skipped, control falls through past the when and sets the
                // state at once. After a delay, the resume at label 1 reaches the same assignment.
                if (delayed.shouldDelay) {
                    val duration = delayed.delayDuration
                    label = 1
                    if (suspendCall { delay(duration) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (receiver as MutableState<Any?>).value = delayed.value
        return kotlin.Unit
    }

    /**
     * Sends the device token held in input to the push service's notification handler as a
     * SetDeviceToken event and waits for the handler to finish.
     */
    private fun sendDeviceToken(
        result: Result<Any?>,
    ): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val payload = app.wallpaper9.Token((input as String))
                // The event is built with 0L as its first argument and the token wrapped in Token
                // as its payload.
                val event = app.wallpaper9.PushEvent(0L, PushEventType.SetDeviceToken, payload)
                val handler = (receiver as PushMessagingService).pushNotificationHandler
                label = 1
                if (suspendCall { handler.handle(event) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

    /**
     * Applies a preference update built from receiver to the remote-config DataStore and suspends
     * until updateData completes.
     */
    private fun updateDataStore(
        result: Result<Any?>,
    ): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val remoteConfig = (input as RemoteConfigHolder).dataStore
                val update = PreferenceUpdate(receiver, null, 7)
                label = 1
                if (suspendCall { remoteConfig.updateData(update) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

    /**
     * Replaces every stored favourite wallpaper: first all rows are deleted, then the wallpapers
     * in receiver are inserted on the IO dispatcher. Label 1 resumes between the two steps and
     * label 2 after the insert.
     */
    private fun refreshItems(
        result: Result<Any?>,
    ): Any? {
        val repository = input as FavouriteWallpapersRepository
        when (label) {
            0 -> {
                result.throwOnFailure()
                val dao = repository.store.dao
                label = 1
                // The delete must finish before the insert starts. If it suspends, the insert runs
                // only after the resume at label 1 falls through to the code below the when.
                var cleared = suspendCall { dao.deleteAll() }
                if (cleared !== COROUTINE_SUSPENDED) {
                    cleared = kotlin.Unit
                }
                if (cleared === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return kotlin.Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Also reached on the first pass when deleteAll did not suspend, so both steps run in one
        // call when nothing suspends.
        val store = repository.store
        val keys = (receiver as List<Wallpaper>).toTypedArray()
        // The nested coroutine gets its own copy of the array. With an empty list the copy is
        // empty and insertAll receives no entities.
        val copies = keys.copyOf()
        label = 2
        val saved = suspendCall {
            // Nested instance with caseId 5, which maps each Wallpaper to a WallpaperEntity and
            // inserts them through this store's DAO.
            withContext(Dispatchers.IO, l(copies, store, null, 5) as suspend CoroutineScope.() -> Any?)
        }
        if ((if (saved !== COROUTINE_SUSPENDED) kotlin.Unit else saved) !== COROUTINE_SUSPENDED) {
            return kotlin.Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Refreshes the tracker's invalidated tables and makes sure the cleanup function in receiver
     * runs once on every path: on a thrown failure, on a failed resume, on a bad result cast, and
     * on normal completion.
     */
    private fun collectSafely(
        result: Result<Any?>,
    ): Any? {
        val cleanup = receiver as () -> kotlin.Unit
        val outcome: Any?
        when (label) {
            // The cleanup runs before the exception is rethrown, so callers still see the original
            // failure.
            0 -> {
                result.throwOnFailure()
                try {
                    val tracker = input as TableInvalidationTracker
                    label = 1
                    outcome = suspendCall { tracker.refreshInvalidatedTables() }
                } catch (e: Throwable) {
                    cleanup.invoke()
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // A resumed failure is routed through the same cleanup-then-rethrow as a failure
            // thrown directly.
            1 -> {
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    cleanup.invoke()
                    throw e
                }
                outcome = result.value
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The refresh result is only checked to be a Set. Its contents are not used here.
        try {
            outcome as Set<*>
        } catch (e: Throwable) {
            cleanup.invoke()
            throw e
        }
        // Success path: the cleanup runs after the result check passes.
        cleanup.invoke()
        return kotlin.Unit
    }

    /**
     * Sends the side effect in receiver to the sideEffects channel of the IntentState in input,
     * suspending if send suspends.
     */
    private fun emitSideEffect(
        result: Result<Any?>,
    ): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val sideEffects = (input as IntentState).sideEffects
                val sideEffect = receiver as Any
                label = 1
                if (suspendCall { sideEffects.send(sideEffect) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

    /**
     * Scrolls the pager state in input to the page of the tab in receiver.
     */
    private fun updateState(
        result: Result<Any?>,
    ): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val pageState = input as PageState
                // The page index is the ordinal of the tab's type. For example, a type whose
                // ordinal is 2 scrolls to page 2, so the pager page order must follow that enum's
                // order.
                val page = (receiver as TabItem).type.ordinal
                label = 1
                if (suspendCall { pageState.scrollToPage(page) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

    /**
     * Entry point for every run and resume. It dispatches on caseId first and then on label inside
     * the chosen body. A label with no branch throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // caseId 0 collects the flow in input into a k_2 collector built from the producer
            // scope in receiver.
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val `$this$collectLatest` = input as Flow<Any?>
                        val collector = k_2(receiver as ProducerScope<Any?>)
                        label = 1
                        if (suspendCall { `$this$collectLatest`.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 1 calls the two-argument block in receiver with the scope that create put
            // into input, passing this instance as the continuation.
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = input as CoroutineScope
                        val block = receiver as (Any?, Any?) -> Any?
                        label = 1
                        if (block(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 2 waits for the Recomposer to finish. Whether join completes or throws, the
            // view's composition-context tag is cleared afterwards.
            2 -> {
                val recomposer = input as Recomposer
                val view = receiver as View
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            label = 1
                            if (suspendCall { recomposer.join() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The tag is cleared only if it still points to this Recomposer, so a
                            // different context set on the view in the meantime is left in place.
                            if (view.compositionContext === recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            if (view.compositionContext === recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal completion path, with the same identity check as the failure paths above.
                if (view.compositionContext === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return kotlin.Unit
            }

            // caseId 3 collects the flow in input into ValueCollector(receiver, 0).
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scaleFlow = input as Flow<Any?>
                        val collector = ValueCollector(receiver, 0)
                        label = 1
                        if (suspendCall { scaleFlow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This collect is typed as never returning normally, so getting past it throws
                // KotlinNothingValueException.
                throw KotlinNothingValueException()
            }

            // caseId 4 registers a network callback that feeds the producer scope in input, then
            // suspends in awaitClose until the producer is closed.
            4 -> {
                val monitor = receiver as NetworkMonitor
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val producer = input as ProducerScope<Any?>
                        // The callback is built around the producer, and the request below asks
                        // for capability 12.
                        val callback = NetworkStateCallback(producer)
                        val request = NetworkRequest.Builder().addCapability(12).build()
                        (monitor.connectivityManager as ConnectivityManager).registerNetworkCallback(request, callback)
                        // CloseAction gets the monitor and this exact callback instance and is
                        // what awaitClose runs when the producer closes.
                        val onClose = CloseAction(2, monitor, callback)
                        // The producer reference is dropped from input before the long suspension,
                        // and the callback and close action keep what they need.
                        input = null
                        label = 1
                        if (suspendCall { producer.awaitClose(onClose) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 5 converts the Wallpaper array in input into WallpaperEntity rows field by
            // field and inserts them all through the WallpaperStore DAO in one call.
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val wallpapers = input as Array<Wallpaper>
                        // The list is presized to the array length, and the entities keep the
                        // input order.
                        val entities = ArrayList<WallpaperEntity>(wallpapers.size)
                        for (wallpaper in wallpapers) {
                            entities.add(
                                WallpaperEntity(
                                    wallpaper.id,
                                    wallpaper.title,
                                    wallpaper.previewUrl,
                                    wallpaper.fileUrl,
                                    wallpaper.tags,
                                    wallpaper.style,
                                    wallpaper.order,
                                    wallpaper.layers,
                                    wallpaper.isPremium,
                                ),
                            )
                        }
                        val dao = (receiver as WallpaperStore).dao
                        val entityArray = entities.toTypedArray()
                        label = 1
                        if (suspendCall { dao.insertAll(*entityArray) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 6 converts the WallpaperGroup array in input into WallpaperGroupEntity rows
            // and inserts them all through the GroupStore DAO in one call.
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val groups = input as Array<WallpaperGroup>
                        val entities = ArrayList<WallpaperGroupEntity>(groups.size)
                        for (group in groups) {
                            val titles = group.titles
                            // Every group's sixteen language titles are copied one to one into a
                            // LocalizedTextEntity embedded in the group entity.
                            val titleEntity = LocalizedTextEntity(
                                titles.en,
                                titles.ar,
                                titles.de,
                                titles.es,
                                titles.fr,
                                titles.hi,
                                titles.id,
                                titles.it,
                                titles.ja,
                                titles.ko,
                                titles.pl,
                                titles.pt,
                                titles.ru,
                                titles.tr,
                                titles.uk,
                                titles.zh,
                            )
                            entities.add(
                                WallpaperGroupEntity(
                                    group.id,
                                    group.name,
                                    titleEntity,
                                    group.previewUrl,
                                    group.color,
                                    group.type,
                                ),
                            )
                        }
                        val dao = (receiver as GroupStore).dao
                        val entityArray = entities.toTypedArray()
                        label = 1
                        if (suspendCall { dao.insertAll(*entityArray) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 7 lets the ChannelSource in receiver push its values into the producer scope
            // in input and suspends until collectTo returns.
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val producer = input as ProducerScope<Any?>
                        val source = receiver as ChannelSource
                        label = 1
                        if (suspendCall { source.collectTo(producer) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 8 handles one HomeIntent from input for the HomeViewModel in receiver. Most
            // intents start one use case, on the IO dispatcher or directly, and finish when it
            // does. Navigation intents may first show an interstitial ad and then post an effect.
            8 -> {
                val intent = input as HomeIntent
                val viewModel = receiver as HomeViewModel
                // Shared by the two branches below that open the category list.
                val category = GroupType.CATEGORY
                // Steps 6, 18, 24, 26 and 28 continue after an interstitial ad.
                val resumeStep: Int = when (label) {
                    0 -> {
                        result.throwOnFailure()
                        when (intent) {
                            is LoadHome -> {
                                // Runs the load-home use case on Dispatchers.IO with a snapshot of
                                // the current HomeState and a callback tied to the view model.
                                // Label 1 only finishes the coroutine.
                                val useCase = viewModel.loadHome
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 12)
                                label = 1
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, UseCaseBlock(useCase, callback, state, null, 20))
                                }
                                // Pattern shared by the single-step intents: the result of the use
                                // case is discarded and the coroutine returns Unit, either here or
                                // on resume at this intent's label.
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is LoadCategories -> {
                                val useCase = viewModel.loadCategories
                                val callback = HomeCallback(viewModel, 14)
                                label = 2
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, CallbackBlock(useCase, callback, null, 13))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is LoadCompilations -> {
                                val useCase = viewModel.loadCompilations
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 15)
                                label = 3
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, UseCaseBlock(useCase, callback, state, null, 22))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is LoadNewWallpapers -> {
                                val useCase = viewModel.loadNewWallpapers
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 16)
                                label = 4
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, UseCaseBlock(useCase, callback, state, null, 23))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is SetWallpaper -> {
                                val useCase = viewModel.setWallpaper
                                val wallpaper = intent.wallpaper
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 17)
                                label = 5
                                val outcome = suspendCall {
                                    withContext(
                                        Dispatchers.IO,
                                        WallpaperActionBlock(useCase, state, wallpaper, callback, null, 10),
                                    )
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is CompilationClicked -> {
                                val compilation = intent.compilation
                                // The same id and name pairs go to AnalyticsLogger and to
                                // helpers.m.L.
                                val params = arrayOf(Pair("id", compilation.id), Pair("name", compilation.name))
                                AnalyticsLogger.logEvent("Click_CardCompilation_MainScreen", *params)
                                helpers.m.L("Click_CardCompilation_MainScreen", *params)
                                // When the compilation-card ad is disabled, the ad is skipped and
                                // the flow goes straight on to resumeStep 6 without suspending.
                                if (viewModel.adConfig.isCompilationCardAdEnabled()) {
                                    label = 6
                                    if (suspendCall { InterstitialAds.show(CardAdPlacement.COMPILATION_CARD) } ===
                                        COROUTINE_SUSPENDED
                                    ) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                // Value 6 marks the post-ad step. The same number is used as label
                                // when the ad suspends, so both paths meet in the resumeStep
                                // switch below.
                                6
                            }

                            is DownloadWallpaper -> {
                                val useCase = viewModel.downloadWallpaper
                                val wallpaper = intent.wallpaper
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 18)
                                label = 8
                                val outcome = suspendCall {
                                    withContext(
                                        Dispatchers.IO,
                                        WallpaperActionBlock(useCase, state, wallpaper, callback, null, 14),
                                    )
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is Refresh -> {
                                val useCase = viewModel.refresh
                                val callback = HomeCallback(viewModel, 19)
                                label = 9
                                // Refresh runs in coroutineScope on the caller's dispatcher,
                                // unlike the neighbouring intents, which switch to Dispatchers.IO.
                                val outcome = suspendCall { coroutineScope(CallbackBlock(useCase, callback, null, 14)) }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is ShareWallpaper -> {
                                val useCase = viewModel.shareWallpaper
                                val wallpaper = intent.wallpaper
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 20)
                                label = 10
                                val outcome = suspendCall {
                                    withContext(
                                        Dispatchers.IO,
                                        WallpaperActionBlock(useCase, state, wallpaper, callback, null, 12),
                                    )
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is CompilationSelected -> {
                                val useCase = viewModel.selectCompilation
                                val compilation = intent.compilation
                                val callback = HomeCallback(viewModel, 21)
                                label = 11
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, UseCaseBlock(compilation, useCase, callback, null, 24))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is LoadMore -> {
                                val useCase = viewModel.loadMore
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 6)
                                label = 12
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, UseCaseBlock(state, useCase, callback, null, 25))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is WallpaperClicked -> {
                                val useCase = viewModel.openWallpaper
                                val wallpaper = intent.wallpaper
                                val position = intent.position
                                val callback = HomeCallback(viewModel, 7)
                                label = 13
                                val outcome = suspendCall {
                                    withContext(
                                        Dispatchers.IO,
                                        PositionedWallpaperBlock(useCase, position, wallpaper, callback, null, 4),
                                    )
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is ToggleFavorite -> {
                                val useCase = viewModel.toggleFavorite
                                val wallpaper = intent.wallpaper
                                val state = viewModel.currentState() as HomeState
                                val callback = HomeCallback(viewModel, 8)
                                label = 14
                                val outcome = suspendCall {
                                    withContext(
                                        Dispatchers.IO,
                                        WallpaperActionBlock(useCase, state, wallpaper, callback, null, 13),
                                    )
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is PremiumChanged -> {
                                val useCase = viewModel.updatePremium
                                val isPremium = intent.isPremium
                                val action = HomeAction(viewModel, 6)
                                label = 15
                                val outcome = suspendCall {
                                    // The premium flag from the intent is passed with a HomeAction
                                    // callback. Label 15 only finishes the coroutine.
                                    withContext(Dispatchers.IO, FlagUpdateBlock(2, action, useCase, null, isPremium))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is DismissDialog -> {
                                // Dismissing the dialog is a state update with StateReducer(3),
                                // run without switching dispatcher.
                                val reducer = StateReducer(3)
                                label = 16
                                val outcome = suspendCall { viewModel.updateState(reducer) }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is GalleryClicked -> {
                                AnalyticsLogger.logEvent("Click_ButtonGallery_Mainscreen")
                                helpers.m.K("Click_ButtonGallery_Mainscreen")
                                val useCase = viewModel.openGallery
                                val action = HomeAction(viewModel, 7)
                                val callback = HomeCallback(viewModel, 9)
                                label = 17
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, UseCaseBlock(useCase, callback, action, null))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is OpenGallery -> {
                                // With the gallery ad disabled, the gallery opens at once through
                                // resumeStep 18. Otherwise it opens after InterstitialAds.show
                                // returns or resumes.
                                if (viewModel.adConfig.isGalleryAdEnabled()) {
                                    label = 18
                                    if (suspendCall { InterstitialAds.show(AdPlacement.GALLERY) } === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                // Leads to the step at 1005, which starts the open-gallery use
                                // case with HomeAction 8 and HomeCallback 10. GalleryClicked uses
                                // the same use case with 7 and 9.
                                18
                            }

                            is WallpaperShown -> {
                                val wallpaper = intent.wallpaper
                                val position = intent.position
                                val useCase = viewModel.wallpaperShown
                                val callback = HomeCallback(viewModel, 11)
                                label = 20
                                val outcome = suspendCall {
                                    withContext(
                                        Dispatchers.IO,
                                        PositionedWallpaperBlock(useCase, wallpaper, position, callback, null, 5),
                                    )
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is ApplyFilter -> {
                                val useCase = viewModel.applyFilter
                                val filter = (viewModel.currentState() as HomeState).filter
                                val action = HomeAction(viewModel, 9)
                                label = 21
                                val outcome = suspendCall {
                                    withContext(Dispatchers.IO, FilterBlock(useCase, filter, action, null))
                                }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is ApplySort -> {
                                val sort = (viewModel.currentState() as HomeState).sort
                                val useCase = viewModel.applySort
                                val callback = HomeCallback(viewModel, 13)
                                label = 22
                                val outcome = suspendCall { useCase.execute(sort, callback) }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            is WallpaperSelected -> {
                                val wallpaper = intent.wallpaper
                                val sort = (viewModel.currentState() as HomeState).sort
                                val useCase = viewModel.selectWallpaper
                                // The use case receives the view model's sendSideEffect as a plain
                                // function, so it can emit effects without seeing the view model.
                                val sendSideEffect: (Any) -> Unit = viewModel::sendSideEffect
                                label = 23
                                val outcome = suspendCall { useCase.execute(wallpaper, sort, sendSideEffect) }
                                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                            }

                            // This branch and CategoriesHeaderClicked log the same event and check
                            // the same flag, but show the ad at different placements
                            // (ALL_CATEGORIES versus CATEGORY_LIST). Both then open the CATEGORY
                            // group list.
                            AllCategoriesClicked -> {
                                AnalyticsLogger.logEvent("Click_ButtonAllCategories_MainScreen")
                                helpers.m.K("Click_ButtonAllCategories_MainScreen")
                                if (viewModel.adConfig.isAllCategoriesAdEnabled()) {
                                    label = 24
                                    if (suspendCall { InterstitialAds.show(AdPlacement.ALL_CATEGORIES) } ===
                                        COROUTINE_SUSPENDED
                                    ) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                24
                            }

                            CategoriesHeaderClicked -> {
                                AnalyticsLogger.logEvent("Click_ButtonAllCategories_MainScreen")
                                helpers.m.K("Click_ButtonAllCategories_MainScreen")
                                if (viewModel.adConfig.isAllCategoriesAdEnabled()) {
                                    label = 26
                                    if (suspendCall { InterstitialAds.show(AdPlacement.CATEGORY_LIST) } ===
                                        COROUTINE_SUSPENDED
                                    ) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                26
                            }

                            AllCompilationsClicked -> {
                                AnalyticsLogger.logEvent("Click_ButtonAllCompilations_MainScreen")
                                helpers.m.K("Click_ButtonAllCompilations_MainScreen")
                                // valueType is Boolean::class, so only the getBoolean branch runs.
                                // The other branches are never reached from this code.
                                val valueType = Boolean::class
                                val adEnabled: Boolean = if (valueType == Boolean::class) {
                                    RemoteConfigValues.getBoolean("InterstitialAd_MainScreen_ButtonAllCompilations_Enabled")
                                } else if (valueType == String::class) {
                                    helpers.m.w()
                                        .getString("InterstitialAd_MainScreen_ButtonAllCompilations_Enabled") as Boolean
                                } else if (valueType == Long::class) {
                                    RemoteConfigValues.getLong("InterstitialAd_MainScreen_ButtonAllCompilations_Enabled") as Boolean
                                } else if (valueType == Int::class) {
                                    helpers.m.w()
                                        .getLong("InterstitialAd_MainScreen_ButtonAllCompilations_Enabled").toInt() as Boolean
                                } else if (valueType == Double::class) {
                                    RemoteConfigValues.getDouble("InterstitialAd_MainScreen_ButtonAllCompilations_Enabled") as Boolean
                                } else {
                                    if (valueType != Float::class) {
                                        throw IllegalStateException(
                                            "wrong config key InterstitialAd_MainScreen_ButtonAllCompilations_Enabled with type " +
                                                Boolean::class,
                                        )
                                    }
                                    helpers.m.w()
                                        .getDouble("InterstitialAd_MainScreen_ButtonAllCompilations_Enabled").toFloat() as Boolean
                                }
                                // Unlike the other ad branches, this flag comes from
                                // RemoteConfigValues instead of viewModel.adConfig.
                                if (adEnabled) {
                                    label = 28
                                    if (suspendCall { InterstitialAds.show(AdPlacement.ALL_COMPILATIONS) } ===
                                        COROUTINE_SUSPENDED
                                    ) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                28
                            }
                        }
                    }

                    // These labels belong to steps that end the coroutine. A resume at any of them
                    // only rethrows a failure and returns Unit.
                    1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 25, 27, 29 -> {
                        result.throwOnFailure()
                        return kotlin.Unit
                    }

                    // These are the interstitial-ad labels. The resumed label becomes resumeStep,
                    // so the post-ad step runs the same way whether the ad suspended or not.
                    6, 18, 24, 26, 28 -> {
                        result.throwOnFailure()
                        label
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Continues the navigation intents after the optional ad. Each branch sets a final
                // label that ends the coroutine in the group at 984.
                when (resumeStep) {
                    6 -> {
                        // The intent is still in input after the resume, so the compilation id is
                        // read from it here instead of being kept in a local.
                        val compilationId = (intent as CompilationClicked).compilation.id
                        val effect = OpenCompilation(compilationId)
                        label = 7
                        val outcome = suspendCall { viewModel.postEffect(effect) }
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                    }

                    18 -> {
                        val useCase = viewModel.openGallery
                        val action = HomeAction(viewModel, 8)
                        val callback = HomeCallback(viewModel, 10)
                        label = 19
                        val outcome = suspendCall {
                            withContext(Dispatchers.IO, UseCaseBlock(useCase, callback, action, null))
                        }
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                    }

                    // For example, AllCategoriesClicked with the ad disabled reaches this step in
                    // the same invokeSuspend call, posts OpenGroupList(CATEGORY) and sets label
                    // 25.
                    24 -> {
                        val effect = OpenGroupList(category)
                        label = 25
                        val outcome = suspendCall { viewModel.postEffect(effect) }
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                    }

                    26 -> {
                        val effect = OpenGroupList(category)
                        label = 27
                        val outcome = suspendCall { viewModel.postEffect(effect) }
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                    }

                    else -> {
                        // Only resumeStep 28 can get here, from AllCompilationsClicked, which
                        // opens the COLLECTION group list.
                        val effect = OpenGroupList(GroupType.COLLECTION)
                        label = 29
                        val outcome = suspendCall { viewModel.postEffect(effect) }
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
                    }
                }
            }

            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // caseId 9 restarts the PlaybackController in input only when the state in
                        // receiver currently holds PlaybackStopped. Any other state finishes
                        // without doing anything.
                        if ((receiver as MutableState<*>).value is PlaybackStopped) {
                            val controller = input as PlaybackController
                            label = 1
                            if (suspendCall { restart(controller) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = receiver as FlowCollector<Any?>
                        val flow = input as Flow<Any?>
                        // caseId 10 collects the flow in input through a MappingCollector that
                        // wraps the downstream collector create put into receiver.
                        val mapping = MappingCollector(collector, 1)
                        label = 1
                        if (suspendCall { flow.collect(mapping) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            11 -> {
                val handler = receiver as RippleHandler
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = input as CoroutineScope
                        val interactions = handler.interactionSource.interactions
                        // caseId 11 collects the ripple handler's interactions, passing the
                        // handler and the scope from input to the collector so it can act on each
                        // interaction.
                        val collector = InteractionCollector(3, handler, scope)
                        label = 1
                        if (suspendCall { interactions.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 12 decides whether the sessions starter should listen to app lifecycle
            // events. It needs at least one subscriber with data collection enabled, fetches fresh
            // settings, and then registers a listener unless sessions are turned off.
            12 -> {
                val starter = input as SessionsStarter
                val settings = starter.settings
                // Locals do not survive a suspension, so the subscribers are read again from
                // result on a resume at label 1, and settingsUpdated marks the resume after
                // updateSettings at label 2.
                var subscribers: Any? = null
                var settingsUpdated = false
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        subscribers = suspendCall { SessionDependencies.getRegisteredSubscribers() }
                        if (subscribers === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                        subscribers = result.value
                    }

                    2 -> {
                        result.throwOnFailure()
                        // After the settings update resumes, the subscriber check and the update
                        // are skipped and only the final enable check runs.
                        settingsUpdated = true
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!settingsUpdated) {
                    // For example, two subscribers that both have data collection disabled make
                    // noneEnabled true, so the coroutine logs and stops before fetching settings.
                    // An empty map gives the same result.
                    val noneEnabled = (subscribers as Map<*, *>).values.none {
                        (it as SubscriberInfo).dataCollection.isEnabled()
                    }
                    if (noneEnabled) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return kotlin.Unit
                    }
                    label = 2
                    if (suspendCall { settings.updateSettings() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Local override wins over the remote value, and with neither set, sessions count
                // as enabled. For example, local null and remote false give false, so no listener
                // is added.
                val sessionsEnabled = settings.localOverrides.sessionEnabled ?: settings.remote.sessionEnabled ?: true
                if (!sessionsEnabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    starter.firebaseApp.addLifecycleEventListener(AppLifecycleListener(5))
                }
                return kotlin.Unit
            }

            13 -> {
                val executor = input as RequestExecutor
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Fails at once with ClientEngineClosedException when the executor's
                        // context has no Job or the Job is no longer active.
                        val job = executor.context[Job]
                        if (job?.isActive != true) {
                            throw io.ktor.client.engine.ClientEngineClosedException()
                        }
                        val request = receiver as HttpRequestData
                        label = 1
                        // The execute result is returned as is. A direct response completes the
                        // coroutine here, and COROUTINE_SUSPENDED makes the response arrive
                        // through label 1.
                        return suspendCall { executor.execute(request) }
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.value
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // caseId 14 reads whether the FlagLoader's preferences are enabled and stores that
            // Boolean? into the loader's value.
            14 -> {
                val loader: FlagLoader
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        loader = receiver as FlagLoader
                        val preferences = loader.preferences
                        // The loader is stored in input so that it is still reachable after the
                        // suspension, when the resume takes it from there.
                        input = loader
                        label = 1
                        loaded = suspendCall { preferences.isEnabled() }
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        loader = input as FlagLoader
                        result.throwOnFailure()
                        loaded = result.value
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast allows null, so a null preference result is stored as null instead of
                // failing.
                loader.value = loaded as Boolean?
                return kotlin.Unit
            }

            // caseId 15 collects the InteractionHub's interactions into ValueCollector(receiver,
            // 2).
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val interactions = (input as InteractionHub).interactions
                        val collector = ValueCollector(receiver, 2)
                        label = 1
                        if (suspendCall { interactions.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseId 16 keeps the snackbar message in input on screen for a timeout based on its
            // length and the accessibility settings, and then dismisses it.
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A null message ends the coroutine at once, with nothing to wait for or
                        // dismiss.
                        val message = input as SnackbarMessage? ?: return kotlin.Unit
                        val length = message.visuals.duration
                        var hasAction = false
                        if (message.visuals.actionLabel != null) {
                            hasAction = true
                        }
                        // recommended starts at Long.MAX_VALUE, so it stays at that value when no
                        // branch below sets it.
                        val accessibility = receiver as AccessibilityInfo?
                        var recommended = Long.MAX_VALUE
                        // Base timeouts are 4000 ms for Short, 10000 ms for Long, and
                        // Long.MAX_VALUE for Indefinite.
                        var timeout = when (length) {
                            SnackbarLength.Short -> 4000L
                            SnackbarLength.Long -> 10000L
                            SnackbarLength.Indefinite -> Long.MAX_VALUE
                        }
                        // Without accessibility info, the base timeout is used unchanged.
                        if (accessibility != null) {
                            val manager = (accessibility as AndroidAccessibilityInfo).manager
                            // Only timeouts that fit in an Int are passed to the accessibility
                            // manager. Indefinite skips the manager and keeps Long.MAX_VALUE
                            // through the else branch.
                            if (timeout < 2147483647L) {
                                var flags = 7
                                // Flags value 7 is passed when the snackbar has an action label,
                                // and 3 when it has none.
                                if (!hasAction) {
                                    flags = 3
                                }
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val suggested = manager.getRecommendedTimeoutMillis(timeout.toInt(), flags)
                                    // If the manager returns Int.MAX_VALUE, recommended stays
                                    // Long.MAX_VALUE. For example, Short with no action on API 29
                                    // or higher waits whatever the manager returns for 4000.
                                    if (suggested != Int.MAX_VALUE) {
                                        recommended = suggested.toLong()
                                    }
                                } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                    recommended = timeout
                                }
                            } else {
                                recommended = timeout
                            }
                            // The accessibility-adjusted value replaces the base timeout used for
                            // the delay.
                            timeout = recommended
                        }
                        label = 1
                        // dismiss runs only after this delay completes normally. If the coroutine
                        // is cancelled during the delay, the method exits before dismissing.
                        if (suspendCall { delay(timeout) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (input as SnackbarMessage).dismiss()
                return kotlin.Unit
            }

            // caseId 17 runs the content preloader inside coroutineScope and only then calls the
            // startup navigator. coroutineScope waits for all its children, so proceed never
            // starts before preloading has finished.
            17 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val preloader = input as ContentPreloader
                        label = 1
                        val outcome = suspendCall { coroutineScope(PreloadBlock(preloader, null)) }
                        if ((if (outcome !== COROUTINE_SUSPENDED) kotlin.Unit else outcome) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return kotlin.Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val navigator = receiver as StartupNavigator
                label = 2
                // Label 2 only finishes the coroutine once proceed resumes.
                if (suspendCall { navigator.proceed() } !== COROUTINE_SUSPENDED) {
                    return kotlin.Unit
                }
                return COROUTINE_SUSPENDED
            }

            // caseId 18 collects the EventHub's events into ValueCollector(receiver, 3).
            18 -> {
                when (label) {
                    0 -> result.throwOnFailure()
                    // This collect is typed as never returning normally, so a resume here throws
                    // KotlinNothingValueException.
                    1 -> {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val events = (input as EventHub).events
                val collector = ValueCollector(receiver, 3)
                label = 1
                // The value returned by collect is not checked, and this branch always reports
                // COROUTINE_SUSPENDED to its caller.
                suspendCall { events.collect(collector) }
                return COROUTINE_SUSPENDED
            }

            // caseId 19 runs gesture tracking on the touch scope in input with a PageGestureBlock
            // built from receiver.
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val touchScope = input as TouchScope
                        val gestureBlock = PageGestureBlock(receiver, null, 0)
                        label = 1
                        if (suspendCall { trackGestures(touchScope, gestureBlock) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }

            // caseIds 20 to 28 are delegated to the private methods above, which share label,
            // input and receiver with this instance.
            20 -> return handleResponse(result)
            21 -> return parseSettings(result)
            22 -> return setValueAfterDelay(result)
            23 -> return sendDeviceToken(result)
            24 -> return updateDataStore(result)
            25 -> return refreshItems(result)
            26 -> return collectSafely(result)
            27 -> return emitSideEffect(result)
            28 -> return updateState(result)
            else -> {
                // The fallback for caseIds beyond 28, including the 29 that create uses. It
                // initialises MobileAds and then copies each ad format's settings into the
                // initializer.
                val adSettings = receiver as AdSettings
                val initializer = input as AdsInitializer
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // The SDK callback is bridged into a suspension: InitializationListener
                        // receives the continuation, and this body resumes at label 1 once it is
                        // resumed.
                        val initialized = suspendCall {
                            suspendCancellableCoroutine<Any?> { continuation ->
                                MobileAds.initialize(initializer.context as Context, InitializationListener(continuation))
                            }
                        }
                        if (initialized === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return kotlin.Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The configs are assigned only after initialisation has finished, either in the
                // same call or after the resume. Label 2 is set before the return, and a later
                // resume at 2 only returns Unit.
                initializer.interstitial.config = adSettings.interstitial
                initializer.rewarded.config = adSettings.rewarded
                initializer.appOpen.config = adSettings.appOpen
                val banner = initializer.banner
                val bannerSettings = adSettings.banner
                label = 2
                banner.config = bannerSettings
                return kotlin.Unit
            }
        }
    }

    /**
     * Builds a fresh instance for one run, copying the captured fields, so each invoke gets its
     * own label and state. value is the first invoke argument, and completion is the caller's
     * continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val created: l = when (caseId) {
            // These bodies take no argument from invoke, so value is ignored and both captured
            // fields are copied.
            0, 2, 3, 5, 6, 8, 9, 12, 13, 15, 16, 17, 18, 19, 22, 23, 24, 25, 26, 27, 28 ->
                l(input, receiver, completion, caseId)

            // These bodies take their scope, producer or JSON from invoke: receiver is copied and
            // value becomes input.
            1, 4, 7, 11, 21 -> {
                val lambda = l(receiver, completion, caseId)
                lambda.input = value
                lambda
            }

            // For the flow-mapping body, the flow is kept as input and the collector from invoke
            // becomes receiver.
            10 -> {
                val lambda = l(input as Flow<*>, completion)
                lambda.receiver = value
                lambda
            }

            // Only receiver is copied, because this body fills input itself when it starts.
            14 -> l(receiver, completion, 14)

            // The block is copied as receiver and the HTTP response from invoke becomes input.
            20 -> {
                val lambda = l(receiver as (Any?, Any?) -> Any?, completion)
                lambda.input = value
                lambda
            }

            else -> l(input, receiver, completion, 29)
        }
        return created as Continuation<kotlin.Unit>
    }

    /**
     * Starts a fresh instance at label 0 with a successful Unit result, so the first step's
     * throwOnFailure passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1, p2 as Continuation<*>) as l
        return when (caseId) {
            // For caseIds 3 and 18, the result of invokeSuspend is discarded and the caller always
            // gets COROUTINE_SUSPENDED, and any completion comes through the continuation.
            3, 18 -> {
                created.invokeSuspend(Result.success(kotlin.Unit))
                COROUTINE_SUSPENDED
            }

            else -> created.invokeSuspend(Result.success(kotlin.Unit))
        }
    }
}
