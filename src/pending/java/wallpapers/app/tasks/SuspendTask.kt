/*
 * Runs one of many suspend blocks, chosen by a case number fixed at construction, casting up to
 * three captured values back to the types that block expects. The secondary constructors fill the
 * slots in different patterns; three of them pin the case (15, 12 and 11) for channel, target and
 * job callbacks. invoke switches on the case. Cases up to 17 run inline, 18 to 28 delegate to
 * private helpers, and any other number falls to a final branch that calls second with the
 * receiver scope and third. Most blocks return Unit; the download case returns the executed
 * statement's result and case 24 returns a wallpaper or null.
 */
package wallpapers.app.tasks

import io.ktor.client.request.HttpRequestBuilder
import tf.b
import app.session.d1_2
import app.session.u1_2
import actions.ActionLambda
import app.actions.AdManager
import ads.InterstitialPlacement
import ads.RewardedPlacement
import analytics.Analytics
import analytics.EventLogger
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.MutatePriority
import ui.menu.v_2
import billing.StartupSync
import bq.h_2
import app.coroutines.j2_2
import app.coroutines.p1_2
import app.coroutines.r1_2
import effects.EffectLambda
import f0.r2_2
import flags.PurchaseFlags
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import jobs.JobLambda
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import layers.Layer
import loaders.LoaderLambda
import app.compose.a7_2
import app.paging2.a0_2
import app.paging2.o1_2
import app.paging2.t1_2
import app.paging2.w_2
import app.paging2.y0_2
import app.paging2.z_2
import app.download.InstallMethod
import app.download.NoRewardEvent
import app.download.PremiumEvent
import app.download.PreviewState
import app.download.RewardFailedEvent
import app.wallpaper.core.t_2
import ui.draggable.d0_2
import ui.draggable.n_2
import ui.draggable.n
import navigation.Navigator
import network.HttpClientProvider
import network.NetworkConfig
import app.progress.ProgressReporter
import io.ktor.client.plugins.onDownload
import org.koin.core.context.GlobalContext
import p1.q2_2
import p1.v1_2
import p1.w0_2
import p1.z0_2
import preview.ItemStateLambda
import preview.PreviewActions
import preview.PreviewViewModel
import preview.StateLambda
import products.Plan
import requests.RequestHandler
import routes.RouteLambda
import screens.SettingsModel
import screens.WallpaperModel
import shop.ShopBonus
import shop.ShopItem
import shop.ShopProduct
import so.o_2
import so.u_2
import store.CrystalsStore
import store.RewardedAdsStore
import usecase.RandomWallpaperUseCase
import wallpaper.AppSettings
import wallpaper.Category
import wallpaper.CrystalBalance
import wallpaper.PreviewParams
import wallpaper.UserSettings
import app.wallpaper9.Wallpaper
import wallpaper.WallpaperSource
import wallpaper.WallpaperType
import z.x_2
import z.y_2
import app.state.snapshot.r_2
import zp.m1_2

/**
 * Suspend blocks shared by several screens and helpers. [caseId] selects the block that [invoke]
 * runs; [first], [second] and [third] hold the values the block captured.
 */
class SuspendTask private constructor(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Takes the case number last and reorders it into the primary constructor, so callers capture
     * all three values.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : this(caseId, first, second, third)

    /**
     * Leaves first null, so it suits cases that never read first or that null-check it, as case 0
     * does.
     */
    constructor(second: Any?, third: Any?, caseId: Int) : this(caseId, null, second, third)

    /**
     * Leaves first and second null; only third is captured.
     */
    constructor(third: Any?, caseId: Int) : this(caseId, null, null, third)

    /**
     * Pins case 15: the channel becomes second and the block third, and invoke later wraps the
     * receiver scope with the channel before calling the block.
     */
    constructor(channel: h_2<*>, block: suspend (Any?) -> Any?) : this(15, null, channel, block)

    /**
     * Pins case 12. The block lands in second and its target in third, the reverse of the argument
     * order.
     */
    constructor(block: suspend (c1.b_2, Any?) -> Any?, target: c1.b_2) : this(12, null, block, target)

    /**
     * Pins case 11, with the job in second and the block in third.
     */
    constructor(job: m1_2, block: suspend (Any?) -> Any?) : this(11, null, job, block)

    /**
     * The receiver's expected type depends on the case: a flow collector for 10, a coroutine scope
     * for 13, 15, 16, 20 and the fallback, and other shapes for 21 and 22. A wrong type fails with
     * ClassCastException at the cast.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseId) {
            // Handling is skipped when no handler was captured, but the third value is passed on
            // with Unit either way. When a handler exists, second must be non-null or !! throws.
            0 -> {
                val handler = first as RequestHandler?
                if (handler != null) {
                    handler.handle((second as cf.a_2?)!!)
                }
                uc.a_2.V(third as zp.l<Unit>, Unit)
                return Unit
            }
            1 -> {
                // Returns at once if the flag in second is true. Otherwise the loop below never
                // ends on its own and stops only through cancellation, which delay observes.
                if ((second as z0_2).value as Boolean) {
                    return Unit
                }
                // Scrolls by the current offset every three seconds
                while (true) {
                    // The wait comes before each step, so the first step happens three seconds
                    // after the block starts.
                    delay(3000L)
                    // The value from third is read again on every pass, so changes made between
                    // steps are picked up.
                    r2_2.b(first as o0.b_2, (third as p1.d1_2).k(), z.d_2.p(1000, 0, x_2.a))
                }
            }
            // Logs the install click to both loggers with the same id, index and method, and
            // records the method in state. It then gates the install on the chosen method's
            // ordinal before the shared install step further down.
            2 -> {
                val viewModel = second as PreviewViewModel
                val method = third as InstallMethod
                // Throws if no item is selected, because selectedItem is forced non-null.
                val wallpaper = (viewModel.currentState() as PreviewState).selectedItem!!.wallpaper
                val params = arrayOf(
                    Pair("id", wallpaper.id),
                    Pair("index", wallpaper.index),
                    Pair("type", method.name),
                )
                EventLogger.log("Click_ButtonInstall", *params)
                helpers.m.L("Click_ButtonInstall", *params)
                viewModel.updateState(ActionLambda(method, null, 20))
                // Branches on ordinal rather than on the enum constants, so reordering
                // InstallMethod would change which branch runs.
                when (method.ordinal) {
                    // Interstitials are considered only for non-simple wallpapers, and each source
                    // has its own remote flag. Any other source uses the general install flag. In
                    // every case the install continues below.
                    0 -> {
                        if (wallpaper.type != WallpaperType.SIMPLE) {
                            val previewParams = viewModel.previewParams
                            val remoteConfig = viewModel.remoteConfig
                            val source = previewParams.source
                            if (source == WallpaperSource.DEVICE_GALLERY) {
                                if (remoteConfig.getValue<Boolean>("InterstitialAd_Install_GalleryWallpaper_Enabled")) {
                                    AdManager.showInterstitial(InterstitialPlacement.INSTALL)
                                }
                            } else if (source == WallpaperSource.DYNAMIC_WALLPAPERS_LIST) {
                                if (remoteConfig.getValue<Boolean>("InterstitialAd_Install_Dynamic_Enabled")) {
                                    AdManager.showInterstitial(InterstitialPlacement.INSTALL)
                                }
                            } else if (remoteConfig.isInstallInterstitialEnabled()) {
                                AdManager.showInterstitial(InterstitialPlacement.INSTALL)
                            }
                        }
                    }
                    // If no rewarded ad is loaded, or showing it fails, the matching event is sent
                    // and the install stops here.
                    1 -> {
                        if (!AdManager.isRewardedAdLoaded()) {
                            Analytics.report(
                                "Show_NoRewardDialog_WallpaperPreview",
                                "Show_NoRewardDialog_WallpaperPreview",
                                null,
                            )
                            viewModel.sendEvent(NoRewardEvent)
                            return Unit
                        }
                        if (!AdManager.showRewarded(RewardedPlacement.INSTALL)) {
                            viewModel.sendEvent(RewardFailedEvent)
                            return Unit
                        }
                    }
                    // Costs 25 crystals. A balance of 30 is charged down to 5 and the install
                    // proceeds, and exactly 25 also passes. A balance of 24 is left untouched, and
                    // the block updates state and returns instead.
                    2 -> {
                        val balance = cq.v_2.s(viewModel.crystalsRepository.balance) as CrystalBalance
                        if (balance.amount >= 25) {
                            viewModel.crystalsRepository.spend(25)
                        } else {
                            viewModel.updateState(StateLambda(2, null, 2))
                            return Unit
                        }
                    }
                    // Sends the premium event and returns without installing anything.
                    3 -> {
                        viewModel.sendEvent(PremiumEvent)
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Non-simple wallpapers are installed by a job launched on the IO dispatcher. The
                // state checks below apply only to simple ones.
                if (wallpaper.type != WallpaperType.SIMPLE) {
                    viewModel.launch(Dispatchers.IO, block = JobLambda(viewModel, null, null, 7))
                    return Unit
                }
                // A simple wallpaper is marked for install only when both flags are set. The item
                // is looked up by wallpaper id and must exist, or !! throws. If either flag is
                // clear, the state is updated instead.
                if ((viewModel.currentState() as PreviewState).installEnabled &&
                    (viewModel.currentState() as PreviewState).installReady
                ) {
                    val item = (viewModel.currentState() as PreviewState).items[wallpaper.id]!!
                    viewModel.updateState(ItemStateLambda(item.copy(installRequested = true), null, 3))
                } else {
                    viewModel.updateState(StateLambda(2, null, 3))
                }
                return Unit
            }
            // Picks the entry just below the top of the back stack. A list with fewer than two
            // entries throws IndexOutOfBoundsException.
            3 -> {
                val backStack = second as q2_2
                val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as k8.k_2
                (first as z.z0_2).L((third as p1.d1_2).k(), entry)
                return Unit
            }
            // Startup sync and the ad reload run only when a bundle was passed, and the reload is
            // skipped when no ad loader exists. The Koin instance is stored in third after these
            // optional steps.
            4 -> {
                val koin = GlobalContext.get()
                if (second as Bundle? != null) {
                    koin.get<StartupSync>().sync()
                    AdManager.adLoader?.reload()
                }
                (third as z0_2).value = koin
                return Unit
            }
            // Builds a new layer list from an optional current layer, which carries the progress
            // value, plus a newly added layer at 0 for the path in second. With no current layer
            // the list is just the added one. When progress reads exactly 1f (exact float
            // equality) the list is the current and added pair. Otherwise entries derived from the
            // old list are combined in. Progress is then reset to 0 before the call with target 1.
            5 -> {
                val layers = third as z0_2
                val progress = first as z.c_2<Float, *>
                progress.f()
                val last = o_2.g1(layers.value as List<*>) as Layer?
                val current = if (last != null) {
                    Layer(last.path, (progress.d() as Number).toFloat())
                } else {
                    null
                }
                val added = Layer(second as String, 0f)
                val list = if (current == null) {
                    listOf(added)
                } else if ((progress.d() as Number).toFloat() == 1f) {
                    listOf(current, added)
                } else {
                    o_2.k1(listOf(current, added), o_2.R0(layers.value as List<*>) as Collection<*>)
                }
                layers.value = list
                progress.e(0f)
                progress.c(1f, z.d_2.p(1000))
                return Unit
            }
            // Waits 500 ms only when the source flag is true, so turning on is delayed while
            // turning off is immediate. If the coroutine is cancelled during the delay, target is
            // not updated.
            6 -> {
                val target = third as z0_2
                var visible = false
                if ((second as z0_2).value as Boolean) {
                    delay(500L)
                    visible = true
                }
                target.value = visible
                return Unit
            }
            // The bottom sheet from the state is always mirrored into third, but the call on
            // second happens only when the sheet is null.
            7 -> {
                val state = first as PreviewState
                if (state.bottomSheet == null) {
                    (second as m1.e4_2).c()
                }
                (third as z0_2).value = state.bottomSheet
                return Unit
            }
            // Premium items navigate instead of purchasing. For other items the offer is matched
            // by product id, and if none matches, the click is reported and nothing else happens.
            // When billing is not ready, the purchase-started flag is set before the purchase
            // call.
            8 -> {
                val item = first as ShopItem
                val store = third as CrystalsStore
                Analytics.report("Click_ButtonBuyCrystals", "Click_ButtonBuyCrystals", null)
                if (item.product != ShopProduct.Premium) {
                    val offer = store.billing.offers().firstOrNull { it.product.id == item.product.productId }
                        ?: return Unit
                    if (!store.billing.state().isReady) {
                        PurchaseFlags.purchaseStarted = true
                    }
                    store.billing.purchase(offer.product, o_2.W0(offer.plans) as Plan)
                    return Unit
                }
                (second as Navigator).invoke(RouteLambda(26))
                return Unit
            }
            // Each bonus reports its click, then either navigates or, for ordinal 2, starts
            // watching an ad. Ordinals outside 0 to 2 throw.
            9 -> {
                val navigator = second as Navigator
                when ((first as ShopBonus).ordinal) {
                    0 -> {
                        AppMetrica.reportEvent("Screen_Shop_Wheel_Click")
                        tf.a_2.a().b(null, "Screen_Shop_Wheel_Click")
                        navigator.invoke(RouteLambda(27))
                    }
                    1 -> {
                        AppMetrica.reportEvent("Screen_Shop_Chest_Click")
                        tf.a_2.a().b(null, "Screen_Shop_Chest_Click")
                        navigator.invoke(RouteLambda(28))
                    }
                    2 -> {
                        Analytics.report("Screen_Shop_Watch_Ads_Click", "Screen_Shop_Watch_Ads_Click", null)
                        (third as RewardedAdsStore).watchAd()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Reads the item list before the start call on source.e, then emits the items to the
            // receiving collector in order. Emission suspends per item, so a slow collector delays
            // the rest.
            10 -> {
                val collector = receiver as FlowCollector<Any?>
                val source = third as a8.i_2
                val items = (source.b as c1.t_2).i() as List<*>
                (source.e as zp.e2_2).start()
                for (item in items) {
                    collector.emit(item)
                }
                return Unit
            }
            // Hands the receiver to the job's callback first, then runs the captured block with
            // the same receiver.
            11 -> {
                (second as m1_2).I(androidx.fragment.app.s_2(receiver, 16))
                (third as suspend (Any?) -> Any?).invoke(receiver)
                return Unit
            }
            // Calls the block with the captured target first and the receiver second.
            12 -> {
                (second as suspend (c1.b_2, Any?) -> Any?).invoke(third as c1.b_2, receiver)
                return Unit
            }
            // Collects the channel's flow with a collector built from third and the receiver
            // scope, and returns only when that collection ends.
            13 -> {
                cq.v_2.m(second as h_2<*>).collect(m8.q0_2(third as m8.s0_2, receiver as CoroutineScope))
                return Unit
            }
            14 -> {
                // Handles one paging event against the presenter inside the labelled run. Once it
                // is handled, the listeners in presenter.f run only for x_2, w_2 and z_2 events;
                // the y_2 branch does not notify them.
                val event = first as a0_2
                val presenter = second as n8.a_2
                run handled@{
                    if (event is z_2) {
                        // A z_2 event passes a single page to presenter.a with zero counts and
                        // false. A REFRESH insert passes its own fields with true.
                        presenter.a(listOf(t1_2(0, u_2.b)), 0, 0, false, null, null, (third as y0_2).c)
                        return@handled
                    }
                    if (event is m8.x_2 && event.a == m8.u_2.REFRESH) {
                        presenter.a(event.b, event.c, event.d, true, event.e, event.f, (third as y0_2).c)
                        return@handled
                    }
                    if (event is m8.x_2) {
                        // Yields before applying the insert when presenter.j holds true, letting
                        // other coroutines run first.
                        if (presenter.j.value as Boolean) {
                            yield()
                        }
                        presenter.d.e(event)
                        presenter.m.c.value = presenter.m.b.b()
                        presenter.e.w(event.e, event.f)
                        // After the insert, the combined load states must be non-null. A null
                        // there is thrown as an internal error.
                        val sourceStates = ((presenter.e.e as r1_2).b.value as m8.d_2?)?.d
                            ?: throw IllegalStateException(
                                "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.",
                            )
                        val prependDone = sourceStates.b.a
                        val appendDone = sourceStates.c.a
                        // If the insert's direction matches a set flag in the source states (b for
                        // PREPEND, c for APPEND), presenter.h is cleared and handling ends.
                        if (event.a == m8.u_2.PREPEND && prependDone || event.a == m8.u_2.APPEND && appendDone) {
                            presenter.h = false
                            return@handled
                        }
                        // True when every inserted page has an empty list, and also when there are
                        // no pages at all, since all on an empty iterable returns true.
                        val pagesEmpty = (event.b as Iterable<*>).all { (it as t1_2).b.isEmpty() }
                        // With h already false and at least one non-empty page, handling ends
                        // without further checks.
                        if (!presenter.h && !pagesEmpty) {
                            return@handled
                        }
                        // The range is inclusive. With c = 10 and b = 20, i = 25 clears h, while i
                        // = 31 falls outside and reaches the call below.
                        if (!pagesEmpty &&
                            presenter.i >= presenter.d.c &&
                            presenter.i <= presenter.d.c + presenter.d.b
                        ) {
                            presenter.h = false
                            return@handled
                        }
                        // Skipped entirely when presenter.b is null.
                        presenter.b?.d(presenter.d.a(presenter.i))
                        return@handled
                    }
                    if (event is w_2) {
                        if (presenter.j.value as Boolean) {
                            yield()
                        }
                        presenter.d.e(event)
                        presenter.m.c.value = presenter.m.b.b()
                        presenter.e.n(b2.z_2(10, null, presenter.e))
                        presenter.h = false
                        return@handled
                    }
                    if (event is m8.y_2) {
                        presenter.e.w(event.a, event.b)
                    }
                }
                if (event is m8.x_2 || event is w_2 || event is z_2) {
                    for (listener in presenter.f as CopyOnWriteArrayList<() -> Any?>) {
                        listener()
                    }
                }
                return Unit
            }
            // Wraps the receiver scope and the channel into one value and passes it to the block.
            15 -> {
                (third as suspend (Any?) -> Any?).invoke(o1_2(receiver as CoroutineScope, second as h_2<*>))
                return Unit
            }
            // Runs the block only if the lock accepts the current job; if it refuses, the block
            // returns without running. The finally hands the same job back even when the block
            // throws or is cancelled.
            16 -> {
                val lock = (second as l3.m0_2).c as e6.b_2
                // Requires a Job in the scope's context; without one this throws.
                val job = (receiver as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                if (!lock.c(job)) {
                    return Unit
                }
                try {
                    (third as suspend () -> Any?).invoke()
                } finally {
                    lock.a(job)
                }
                return Unit
            }
            // Builds a request from the string in first, attaches a progress reporter wrapping the
            // callback in second, and executes it with a response handler built around the file in
            // third. The handler's result becomes invoke's result.
            17 -> {
                val client = HttpClientProvider.client()
                val builder = HttpRequestBuilder()
                tn.d_2.a(builder, first as String)
                builder.onDownload(ProgressReporter(second as Function2<Any?, Any?, Any?>))
                // The method is set after the helper call, so it is GET even if that call set
                // another method.
                builder.method = io.ktor.http.HttpMethod.Get
                return io.ktor.client.statement.HttpStatement(builder, client).execute(JobLambda(third as File, null, 23) as suspend (io.ktor.client.statement.HttpResponse) -> Any?)
            }
            // Cases 18 to 28 delegate to the helpers below, and each helper reads the captured
            // slots itself.
            18 -> return animateToStart()
            19 -> return invokeThenCancel()
            20 -> return collectSnapshots(receiver as CoroutineScope)
            21 -> return invokeWithNode(receiver as d0_2)
            22 -> return invokeWithPair(receiver as Pair<*, *>)
            23 -> return showTooltip()
            24 -> return loadRandomWallpaper()
            25 -> return loadIfEmpty()
            26 -> return dispatchSettings()
            27 -> return fetchWallpaper()
            28 -> return bringIntoView()
            else -> {
                (second as v1_2).invoke(receiver as CoroutineScope, third as w0_2)
                return Unit
            }
        }
    }

    /**
     * k is set to true only if the call on node.p returns normally, while node.e(false) runs on
     * every exit, including cancellation.
     */
    private suspend fun animateToStart(): Any? {
        val node = first as t_2
        try {
            node.p.c(0f, second as y_2<Float>, block = n0.s_2(third as l2.c_2, node, 1))
            node.k.value = true
        } finally {
            node.e(false)
        }
        return Unit
    }

    /**
     * Cancels the scope in third only after the block returns; if the block throws, the scope is
     * not cancelled.
     */
    private suspend fun invokeThenCancel(): Any? {
        (first as suspend (Any?) -> Any?).invoke(second)
        (third as CoroutineScope).cancel(n1.f_2())
        return Unit
    }

    /**
     * A fresh holder is created on each run and passed to the collector with the scope and block,
     * so no state carries over between runs.
     */
    private suspend fun collectSnapshots(scope: CoroutineScope): Any? {
        val previous = kotlin.jvm.internal.e0_2()
        val flow = p1.y_2.z(second as () -> Any?)
        flow.collect(dq.c0_2(5, previous, scope, third as suspend (Any?) -> Any?))
        return Unit
    }

    /**
     * Passes the n field of third first and the receiver second.
     */
    private suspend fun invokeWithNode(scope: d0_2): Any? {
        (second as suspend (n1.m, d0_2) -> Any?).invoke((third as n_2).n, scope)
        return Unit
    }

    /**
     * Splits the receiver pair: its first value must be a d0_2, and its second is passed through
     * as is.
     */
    private suspend fun invokeWithPair(pair: Pair<*, *>): Any? {
        (second as hp.g_2).c((third as n_2).n, pair.first as d0_2, pair.second)
        return Unit
    }

    /**
     * The finally runs the follow-up through the visibility value only when tooltip.b() is true
     * after the call, even if that call was cancelled or threw.
     */
    private suspend fun showTooltip(): Any? {
        val visibility = second as p1_2
        val tooltip = third as a7_2
        try {
            (visibility as j2_2).l(null, true)
            tooltip.c(MutatePriority.PreventUserInput)
        } finally {
            if (tooltip.b()) {
                cq.v_2.k(visibility, v_2(tooltip, null))
            }
        }
        return Unit
    }

    /**
     * The random category pick throws NoSuchElementException on an empty list, and it sits outside
     * runCatching, so that exception propagates. Non-premium users are limited to SIMPLE, while
     * premium users pass a null type. The fourth argument is a random value from 0 to 29. Failures
     * inside runCatching return null.
     */
    private suspend fun loadRandomWallpaper(): Any? {
        val useCase = third as RandomWallpaperUseCase
        val categories = useCase.categoriesRepository.getCategories()
        val category = (categories as Collection<*>).random() as Category
        val settings = useCase.settingsRepository.getSettings() as UserSettings
        val type = if (settings.isPremium) null else WallpaperType.SIMPLE
        return runCatching {
            val wallpapers = useCase.wallpapersRepository.getWallpapers(
                category.id,
                type,
                settings.language,
                Random.nextInt(30),
                0,
                20,
            )
            o_2.W0(wallpapers as List<*>) as Wallpaper
        }.getOrNull()
    }

    /**
     * Fills the list only when it is empty, so repeated runs don't append the loaded items twice.
     */
    private suspend fun loadIfEmpty(): Any? {
        val items = second as r_2<Any?>
        if (items.isEmpty()) {
            items.addAll(nr.g_2.D(LoaderLambda(third as Context, null, 1)) as Collection<Any?>)
        }
        return Unit
    }

    /**
     * Reads the current settings and the network flag at call time and sends them, with the model
     * and params, as one effect.
     */
    private suspend fun dispatchSettings(): Any? {
        val model = first as SettingsModel
        val settings = cq.v_2.s(model.settingsStore.settings) as AppSettings
        val enabled = NetworkConfig.enabled
        (second as PreviewActions).invoke(EffectLambda(4, model, settings, third as PreviewParams, enabled))
        return Unit
    }

    /**
     * Any failure of the fetch is swallowed by runCatching, and invoke still returns Unit.
     */
    private suspend fun fetchWallpaper(): Any? {
        val model = second as WallpaperModel
        val wallpaper = third as Wallpaper
        runCatching { model.fetcher.fetch(wallpaper.id) }
        return Unit
    }

    /**
     * Does nothing when the rectangle is null or when responder.a1 accepts it against responder.x.
     * Otherwise it suspends until the request's continuation is resumed or cancelled. If the
     * rectangle has turned null by the time it is queued, the continuation resumes at once.
     */
    private suspend fun bringIntoView(): Any? {
        val node = first as p0.f_2
        val responder = node.p
        val localRect = p0.d_2(node, second as u1_2, third as d1_2)
        val rect = localRect.invoke() as h2.c_2?
        if (rect != null && !responder.a1(responder.x, rect)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = f0.g_2(localRect, continuation)
                val queue = responder.t
                val requests = queue.a
                val current = localRect.invoke() as h2.c_2?
                if (current == null) {
                    continuation.resume(Unit)
                } else {
                    // On cancellation the queue and this request are handed to a handler built
                    // here.
                    continuation.invokeOnCancellation(aq.c_2(6, queue, request))
                    // Queues the request behind the newest one it overlaps, cancelling disjoint ones
                    run enqueue@{
                        // Walks the queue from newest to oldest, skipping entries whose rectangle
                        // is null. If the intersection equals the current rectangle, the request
                        // is inserted right after that entry and the walk stops. If the
                        // intersection differs from the other rectangle, every entry from the end
                        // down to that index is cancelled. For example, with three entries and a
                        // match at index 1, entries 2 and then 1 are cancelled, and the walk goes
                        // on.
                        for (index in (0 until requests.d).reversed()) {
                            val other = (requests.b[index] as f0.g_2).a.invoke() as h2.c_2? ?: continue
                            val intersection = current.g(other)
                            if (intersection == current) {
                                requests.a(index + 1, request)
                                return@enqueue
                            }
                            if (intersection != other) {
                                val cause = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call",
                                )
                                var last = requests.d - 1
                                if (last >= index) {
                                    while (true) {
                                        (requests.b[last] as f0.g_2).b.a(cause)
                                        if (last == index) {
                                            break
                                        }
                                        last--
                                    }
                                }
                            }
                        }
                        // Reached only when no queued rectangle's intersection equals the current
                        // one, so the request goes to the front.
                        requests.a(0, request)
                    }
                    // responder.b1() is called only when responder.y is false.
                    if (!responder.y) {
                        responder.b1()
                    }
                }
            }
        }
        return Unit
    }
}
