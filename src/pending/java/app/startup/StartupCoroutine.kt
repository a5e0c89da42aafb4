/*
 * Runs one of 24 pieces of startup and screen work as a single suspend function of a
 * CoroutineScope; caseIndex, fixed at construction, picks the branch, and subject is cast to
 * whatever type that branch needs. If subject has the wrong type, the cast throws
 * ClassCastException. Some branches reuse others by running a new StartupCoroutine under
 * withContext: case 5 runs 16, which runs 2; case 14 runs 3; case 19 runs 11. Cases 7, 15, 22 and
 * the fallback wrap listener APIs with suspendCancellableCoroutine and return only after a
 * listener resumes the continuation. Most branches return Unit, and the rest return lists, a
 * CompilationsWithAds or a Boolean.
 */
package app.startup

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import okhttp3.OkHttpClient
import androidx.navigation.NavHostController
import android.content.Context
import android.util.Log
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.ads.InterstitialAdManager
import app.ads5.InterstitialLoadListener
import app.ads5.RewardedAdLoadListener2
import app.ads.RewardedAdManager
import app.ads5.VoidCallback
import app.animation.FadeInState
import app.api.ApiClient
import io.ktor.client.request.request
import app.bus.EventBus
import app.bus.EventBusImpl
import app.collection.CollectionViewModel
import app.data.CollectionRepository
import app.data.CompilationRepository
import app.settings2.RemoteConfigEntry
import app.data.RemoteConfigManager
import app.datasource.CollectionLocalDataSource
import app.datasource.CompilationLocalDataSource
import app.entity.CollectionEntity
import app.entity.CompilationEntity
import app.eventlog.EventLogViewModel
import app.feed.CompilationsWithAds
import app.ui2.ComposeLambda
import app.lambdas.DaoQuery
import app.wrap.MainViewModel
import app.mapper.toCompilation
import app.model.Compilation
import app.model.LocalizedNames
import app.model.WallpaperCollection
import app.network.Connectivity
import app.network.ResumeOnFailure
import app.sync.SyncTask
import app.tasks.AdLoadTask
import app.tracking.EventsCollector
import app.tracking.EventsTracker
import app.update.InAppUpdater
import app.update.UpdateInfoHandler
import app.usecase.LoadCompilationsUseCase
import app.usecase.StateUpdatesBlock
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Tasks
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.ThreadPoolExecutor
import helpers.m
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared coroutine body: [caseIndex] selects the work to run and [subject] is the object that work operates on.
 */
class StartupCoroutine(
    private val subject: Any?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /** The compiled form's constructor: the continuation slot is unused. */
    constructor(subject: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Int) : this(subject, caseIndex)

    /**
     * The value returned depends on the branch, so callers must cast it to the type that branch
     * produces.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any caseIndex outside 0..22, including a negative one, falls through to the rewarded-ad
        // branch at the end.
        return when (caseIndex) {
            0 -> {
                // The second cast needs subject to be an EventBusImpl. Another EventBus
                // implementation passes the first cast but fails here.
                val bus = subject as EventBus
                (bus as EventBusImpl).events.c(RefreshSignal)
                Unit
            }

            1 -> {
                cq.v_2.j(subject as cq.j_2<*>)
                Unit
            }

            2 -> {
                val dao = (subject as CompilationLocalDataSource).dao
                // The query result is cast to Iterable<CompilationEntity>, and each entity is
                // turned into a Compilation by toCompilation. Case 16 reaches this branch through
                // withContext.
                val entities = ds.c_2.D(DaoQuery(dao, 4), dao.database, true, false) as Iterable<CompilationEntity>
                entities.map { toCompilation(it) }
            }

            3 -> {
                val dao = (subject as CollectionLocalDataSource).dao
                val entities = ds.c_2.D(DaoQuery(dao, 5), dao.database, true, false) as Iterable<CollectionEntity>
                // Turns each stored entity into a WallpaperCollection, keeping id, name, image
                // URLs and kind, and rebuilding the localized names. Case 14 reaches this branch.
                entities.map { entity ->
                    val names = entity.names
                    // The arguments are positional, so the sixteen language fields must stay in
                    // the same order as the LocalizedNames constructor parameters.
                    val localizedNames = LocalizedNames(
                        names.en,
                        names.ar,
                        names.de,
                        names.es,
                        names.fr,
                        names.hi,
                        names.id,
                        names.it,
                        names.ja,
                        names.ko,
                        names.pl,
                        names.pt,
                        names.ru,
                        names.tr,
                        names.uk,
                        names.zh
                    )
                    WallpaperCollection(
                        entity.id,
                        entity.name,
                        localizedNames,
                        entity.fullImageUrl,
                        entity.squareImageUrl,
                        entity.kind
                    )
                }
            }

            4 -> {
                val viewModel = subject as MainViewModel
                val stateUpdates = viewModel.stateUpdates
                // Hands the view model's stateUpdates, with reduceState as the reducer, to
                // nr.g_2.D.
                nr.g_2.D(StateUpdatesBlock(stateUpdates, viewModel::reduceState, null))
                Unit
            }

            5 -> {
                val useCase = subject as LoadCompilationsUseCase
                // The compilation list comes from case 16 on repository, and that case gets its
                // data from case 2.
                val compilations = withContext(zp.q0_2.a, StartupCoroutine(useCase.repository, 16)) as List<*>
                val premiumRepository = useCase.premiumRepository
                val remoteConfig = useCase.remoteConfig
                val isPremium = premiumRepository.currentState().isPremium()
                val adPositions = ArrayList<Int>()
                // Ad positions are computed only when native ads are enabled and the user is not
                // premium. Otherwise adPositions stays empty and the list is returned with no ads.
                if (remoteConfig.isNativeAdEnabled() && !isPremium) {
                    val type: KClass<*> = Int::class
                    // type is always Int::class here, so only the Int branch runs, reading the key
                    // as a Long and narrowing it with toInt().
                    val adStep: Int = when (type) {
                        Boolean::class -> m5.a_2.d("NativeAdCount_DayCompilation_MainScreen") as Int
                        String::class -> m.w().getString("NativeAdCount_DayCompilation_MainScreen") as Int
                        Long::class -> m5.a_2.f("NativeAdCount_DayCompilation_MainScreen") as Int
                        Int::class -> m.w().getLong("NativeAdCount_DayCompilation_MainScreen").toInt()
                        Double::class -> m5.a_2.e("NativeAdCount_DayCompilation_MainScreen") as Int
                        Float::class -> m.w().getDouble("NativeAdCount_DayCompilation_MainScreen").toFloat() as Int
                        else -> throw IllegalStateException(
                            m5.a_2.n(
                                Int::class.javaObjectType,
                                StringBuilder("wrong config key NativeAdCount_DayCompilation_MainScreen with type ")
                            )
                        )
                    }
                    // A non-positive limit means no limit.
                    val limit = remoteConfig.nativeAdLimit().takeIf { it > 0 } ?: Int.MAX_VALUE
                    var added = 0
                    // The range 0..compilations.size includes size itself, and adStep must be
                    // positive or step throws IllegalArgumentException. With 7 compilations, step
                    // 2 and limit 2, positions are 0, 2, 4, 6: 0 is skipped, 2 and 4 add 1 and 2,
                    // then 6 hits the limit and the loop stops.
                    for (position in 0..compilations.size step adStep) {
                        if (position != 0) {
                            // The check runs before the add, so at most limit values are stored.
                            if (added == limit) {
                                break
                            }
                            // The stored value is the position divided by adStep. With step 3,
                            // positions 3, 6 and 9 yield 1, 2 and 3.
                            adPositions.add(position / adStep)
                            added++
                        }
                    }
                }
                CompilationsWithAds(compilations, adPositions)
            }

            6 -> {
                k.a_2.T(subject as Context)
                Unit
            }

            7 -> {
                val updater = subject as InAppUpdater
                // If shouldCheckForUpdate returns false, the branch returns Unit at once and
                // nothing is requested.
                if (InAppUpdater.shouldCheckForUpdate(updater)) {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val manager = uc.a_2.A(updater.context)
                        val task = manager.a()
                        task.addOnSuccessListener(UpdateInfoHandler(0, updater, manager, continuation))
                        // The coroutine stays suspended until UpdateInfoHandler or ResumeOnFailure
                        // resumes it. The resumed value is dropped, and the branch returns Unit.
                        manager.a().addOnFailureListener(ResumeOnFailure(continuation, 2))
                    }
                }
                Unit
            }

            8 -> {
                val engine = subject as mn.e_2
                val clients = engine.i
                try {
                    // The finally block runs even when this call throws, so every client in
                    // engine.i is handled before the exception propagates.
                    zp.f0_2.w(engine.g).t()
                } finally {
                    for (entry in clients.entries) {
                        val client = entry.value as OkHttpClient
                        client.D.g()
                        (client.a.a() as ThreadPoolExecutor).shutdown()
                    }
                }
                Unit
            }

            9 -> {
                // subject is only the host name; the scheme and path are added here.
                val url = "https://" + (subject as String) + "/v1/public/wallpaper/collection"
                try {
                    // If ApiClient.client is null, !! throws NullPointerException, which the catch
                    // below turns into false.
                    val client = ApiClient.client!!
                    val request = HttpRequestBuilder()
                    tn.d_2.a(request, url)
                    request.method = io.ktor.http.HttpMethod.Get
                    val response = client.request(request)
                    val statusCode = (response as HttpResponse).status.value
                    // Any 2xx or 3xx status gives true. For example, 302 gives true and 404 gives
                    // false.
                    statusCode in 200 until 400
                } catch (e: Exception) {
                    // Cancellation is rethrown so that the coroutine can still be cancelled. Any
                    // other exception from the request gives false.
                    if (e is CancellationException) throw e
                    false
                }
            }

            10 -> {
                val state = subject as FadeInState
                // Suspends until alpha reaches 1.0 using animationSpec, or until the coroutine is
                // cancelled.
                state.alpha.animateTo(1.0f, state.animationSpec)
                Unit
            }

            11 -> {
                val tracker = subject as EventsTracker
                // Builds one source from the Events table and another from a NavHostController
                // created with the tracker's context, then passes both with an EventsCollector to
                // dq.c_2.a. Case 19 runs this branch under withContext.
                val eventsFlow = jp.a_2.Z(
                    tracker.repository.dataSource.dao.database,
                    arrayOf("Events"),
                    ComposeLambda(17)
                )
                val events = cq.v_2.v(cq.m(eventsFlow, 2), zp.q0_2.a)
                val context = tracker.context
                val source = NavHostController(context)
                val updates = cq.v_2.v(cq.v_2.n(cq.v_2.h(androidx.lifecycle.l(source, null, 4))), gq.d_2.c)
                val collector = EventsCollector(tracker, null)
                dq.c_2.a(dq.u_2.b, cq.n1_2.b, cq.u0_2(collector, null), arrayOf(events, updates))
                Unit
            }

            12 -> {
                val task = subject as SyncTask
                // With no connection, this throws UnresolvedAddressException before the sync
                // service is touched, so a caller sees a network-style failure.
                if (!Connectivity.isConnected(task.context)) {
                    throw UnresolvedAddressException()
                }
                // prepare is called before execute, and execute is not reached if prepare throws.
                task.syncService.prepare()
                task.syncService.execute()
                Unit
            }

            13 -> {
                val node = subject as u2.m0_2
                val handler: PointerInputEventHandler = node.s
                // Calls node.invoke() with the node's handler as receiver.
                with(handler) { node.invoke() }
                Unit
            }

            14 -> {
                val dataSource = (subject as CollectionRepository).dataSource
                // Reads collections through case 3 on zp.q0_2.a. Then each image URL is rebuilt
                // with ApiClient.urls.build, and all other fields are copied unchanged.
                val collections =
                    withContext(zp.q0_2.a, StartupCoroutine(dataSource, 3)) as Iterable<WallpaperCollection>
                collections.map { collection ->
                    val fullImageUrl = ApiClient.urls.build(collection.fullImageUrl)
                    val squareImageUrl = ApiClient.urls.build(collection.squareImageUrl)
                    WallpaperCollection(
                        collection.id,
                        collection.name,
                        collection.names,
                        fullImageUrl,
                        squareImageUrl,
                        collection.kind
                    )
                }
            }

            15 -> {
                val manager = subject as RemoteConfigManager
                suspendCancellableCoroutine<Any?> { continuation ->
                    val remoteConfig = m.w()
                    // Each RemoteConfigEntry contributes its name and default value. ByteArray
                    // defaults become text through String(bytes) with the platform charset, and
                    // every other value uses toString().
                    val defaults = RemoteConfigEntry.entries.associate { it.name to it.defaultValue }
                    val stringDefaults = HashMap<String, String>()
                    for ((key, value) in defaults) {
                        if (value is ByteArray) {
                            stringDefaults[key] = String(value)
                            continue
                        }
                        stringDefaults[key] = value.toString()
                    }
                    remoteConfig.setDefaultsAsync(stringDefaults as Map<String, Any>)
                    val settings = m.I()
                    val configForSettings = m.w()
                    configForSettings.setConfigSettingsAsync(settings)
                    val configForFetch = m.w()
                    // The completion listener gets manager and the continuation, so the branch
                    // stays suspended until that listener resumes it. Only then does it return
                    // Unit.
                    configForFetch.fetchAndActivate()
                        .addOnCompleteListener(aa.m(10, manager, continuation))
                    val configForUpdates = m.w()
                    // The update listener is registered inside the suspending block, before the
                    // fetch result arrives.
                    val updateListener = hh.k_2(manager, 1)
                    configForUpdates.addOnConfigUpdateListener(updateListener)
                }
                Unit
            }

            16 -> {
                val dataSource = (subject as CompilationRepository).dataSource
                // Compilations come from case 2 on zp.q0_2.a, and each one is passed through
                // com.facebook.appevents.o_2.R. Case 5 uses the mapped list.
                val compilations = withContext(zp.q0_2.a, StartupCoroutine(dataSource, 2)) as Iterable<Compilation>
                compilations.map { com.facebook.appevents.o_2.R(it) }
            }

            17 -> {
                (subject as v8.h_2).b.f()
                Unit
            }

            18 -> {
                (subject as v8.k0_2).f()
                Unit
            }

            19 -> {
                val tracker = (subject as EventLogViewModel).eventsTracker
                // Runs case 11 with the view model's tracker on zp.q0_2.a and waits until that
                // branch returns.
                withContext(zp.q0_2.a, StartupCoroutine(tracker, 11))
                Unit
            }

            20 -> {
                val state = subject as p1.z0_2
                // Only a true value is reset, 2500 ms later. If the coroutine is cancelled during
                // the delay, the value stays true.
                if (state.value) {
                    delay(2500L)
                    state.value = false
                }
                Unit
            }

            21 -> {
                val viewModel = subject as CollectionViewModel
                val stateUseCase = viewModel.stateUseCase
                // Suspends until the block built from stateUseCase, sendSideEffect and reduceState
                // finishes on zp.q0_2.a.
                withContext(
                    zp.q0_2.a,
                    androidx.lifecycle.m(stateUseCase, viewModel::sendSideEffect, viewModel::reduceState, null, 5)
                )
                Unit
            }

            22 -> {
                val manager = subject as InterstitialAdManager
                // The branch's result is whatever value one of the two VoidCallback instances
                // resumes the continuation with when the load finishes.
                suspendCancellableCoroutine<Any?> { l1 ->
                    val onLoaded = VoidCallback(l1, 2)
                    val onFailed = VoidCallback(l1, 3)
                    val listener = InterstitialLoadListener(manager, onLoaded, onFailed)
                    InterstitialAd.load(
                        manager.context,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        manager.adRequest.value,
                        listener
                    )
                }
            }

            else -> {
                // Fallback for every caseIndex not matched above.
                val manager = subject as RewardedAdManager
                // An ad that is already loaded short-circuits the branch with true, and no new
                // load starts.
                if (manager.rewardedAd != null) {
                    true
                } else {
                    // The load runs as a separate coroutine in manager.scope. This coroutine stays
                    // suspended until one of the VoidCallback instances resumes it.
                    suspendCancellableCoroutine<Any?> { l1 ->
                        val onLoaded = VoidCallback(l1, 4)
                        val onFailed = VoidCallback(l1, 5)
                        val listener = RewardedAdLoadListener2(manager, onLoaded, onFailed)
                        manager.scope.launch(block = AdLoadTask(manager, listener, null, 9))
                    }
                }
            }
        }
    }
}
