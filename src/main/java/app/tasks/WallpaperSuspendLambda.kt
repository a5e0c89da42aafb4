/*
 * Runs one of many small suspend blocks. The block is chosen by caseIndex, and each block casts
 * the capture, dependency and extra slots to the types it expects. The blocks show interstitial
 * and rewarded ads from two ad networks and wait for them to close. They log clicks to analytics
 * and gate interstitials on remote config before navigating from the home screen. They also push
 * state updates into the shop, gallery and home screens and manage the wallpaper service's shared
 * Unity player. The slot layout a block reads must match the constructor that built it, or invoke
 * fails with a ClassCastException. Most blocks return Unit, while the rewarded-ad blocks return
 * whether a reward was granted.
 */
package app.tasks

import kotlinx.coroutines.Job
import coil3.request.ImageRequest
import kotlinx.coroutines.DisposableHandle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import tf.b
import adlisteners.InterstitialEventListener
import ads5.AdsManager
import adsmax.FailureCallback
import adsmax.MaxInterstitialManager
import adsmax.MaxRewardedListener
import adsmax.MaxRewardedManager
import adsmax.ResumeCallback
import adsmax.RewardFlagCallback
import adsmax.RewardResultCallback
import adsyandex.YandexInterstitialManager
import adsyandex.YandexRewardedManager
import analytics.EventReporter
import android.app.Activity
import callback.PermissionCallback
import catalog.CardType
import catalog.ShopItemState
import collection.CollectionItemsCollector
import collection.CollectionModel
import content.CatalogCard
import content.HomeContent
import content.HomeSection
import engine.UnityWallpaperEngine
import gallery.GalleryModel
import gallery.GalleryPermissionModel
import gallery.PermissionResultUpdate
import home.CardClickHandler
import home.ContentStateUpdate
import home.HomeScreenModel
import home.ListButtonClick
import home.LoadContentTask
import home.OpenSectionAction
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import permission.PermissionStatus
import placement.AdPlacement
import placement.CompilationPlacement
import placement.InterstitialPlacement
import placement.RewardedPlacement
import revenue.AdRevenueListener
import rewardlisteners.YandexRewardedListener
import screens.ChestCountUpdate
import screens.PermissionStateUpdate
import screens.ScreenStateUpdate
import screens.ShopChestActions
import screens.ShopItemUpdate
import screens.ShopItemsModel
import shopstate.ShopChestState
import storage.StorageAccessStatus
import wallpapers.unity.UnityWallpaperService
import work.BackgroundTask

// One class for many small suspend blocks; caseIndex picks the block and the three slots hold what it captured.
class WallpaperSuspendLambda(
	private var capture: Any?,
	private var dependency: Any?,
	private var extra: Any?,
	private val caseIndex: Int
) : suspend (Any?) -> Any? {

	/**
	 * Leaves capture null, so it fits only blocks that never read capture, such as index 2, which
	 * case 3 builds with this constructor.
	 */
	constructor(dependency: Any?, extra: Any?, caseIndex: Int) : this(null, dependency, extra, caseIndex)

	/**
	 * The service goes into the extra slot because releaseWallpaper reads it from there, not from
	 * dependency.
	 */
	constructor(service: UnityWallpaperService) : this(null, null, service, 28)

	/**
	 * Index 27 runs collectPreviewState for the engine, which reads the service from the dependency
	 * slot.
	 */
	constructor(service: UnityWallpaperService, engine: UnityWallpaperEngine) : this(null, service, engine, 27)

	/**
	 * Index 16 calls the job's t() first and only then runs the block with the scope passed to
	 * invoke.
	 */
	constructor(job: Job, block: suspend (Any?) -> Any?) : this(null, job, block, 16)

	/**
	 * Index 15 calls onPress with pressScope and a position computed from the c field of change.
	 */
	constructor(
		onPress: suspend (Any?, Any?) -> Any?,
		pressScope: f0.g1_2,
		change: u2.u_2
	) : this(onPress, pressScope, change, 15)

	/**
	 * Slots are model, navigate and send in that order, matching the casts in the index-26 branch.
	 */
	constructor(
		model: HomeScreenModel,
		navigate: (Any?) -> Any?,
		send: suspend (Any?) -> Any?
	) : this(model, navigate, send, 26)

	/**
	 * collect suspends until the flow ends or the calling scope is cancelled, so Unit is returned
	 * only after that. Each emitted state goes to a collector built with the service and the
	 * caller's scope.
	 */
	private suspend fun collectPreviewState(scope: CoroutineScope): Any? {
		val service = dependency as UnityWallpaperService
		val isPreview = (extra as UnityWallpaperEngine).isPreview()
		val states = service.wallpaperRepository.observe(isPreview)
		states.collect(cq.d2_2(3, service, scope))
		return Unit
	}

	/**
	 * The count is changed only while holding the service's player mutex, so concurrent releases
	 * cannot interleave their read and write of activeEngines.
	 */
	private suspend fun releaseWallpaper(): Any? {
		val service = extra as UnityWallpaperService
		service.playerMutex.withLock {
			var count = service.activeEngines - 1
			service.activeEngines = count
			// Clamps at zero so an extra release cannot drive the count negative. For example, 0
			// becomes -1 and is then reset to 0, and the teardown below runs again.
			if (count < 0) {
				count = 0
			}
			service.activeEngines = count
			// The shared player is only paused when no engine uses it any more.
			if (count == 0) {
				// Every step uses a null-safe call, so when unityPlayer is null the whole teardown
				// is skipped. The views are removed and focus dropped before the final pause.
				service.unityPlayer?.removeAllViews()
				service.unityPlayer?.displayChanged(0, null)
				service.unityPlayer?.windowFocusChanged(false)
				service.unityPlayer?.pause()
			}
		}
		return Unit
	}

	/**
	 * Only indexes 2, 12, 13, 14, 16, 17 and 27 read argument; every other block ignores it.
	 */
	override suspend fun invoke(argument: Any?): Any? {
		return when (caseIndex) {
			// Runs a ContextSuspendLambda built from dependency and extra inside the captured
			// context and returns its result unchanged.
			0 -> withContext(capture as CoroutineContext, ContextSuspendLambda(dependency, extra, null, 0))

			1 -> {
				// The click is logged to both reporters before the rewarded ad is shown. A chest
				// is added only when showRewarded returns true.
				AppMetrica.reportEvent("Click_ButtonFreeChest_Shop_Chests")
				tf.a_2.a().b(null, "Click_ButtonFreeChest_Shop_Chests")
				if (AdsManager.showRewarded(RewardedPlacement.SHOP_FREE_CHEST)) {
					(capture as ShopChestActions).chestRepository.addChests(1)
				}
				// The count sent to the screen is openedChests plus one whether or not the ad paid
				// out; 4 opened chests sends 5.
				val nextCount = (dependency as ShopChestState).openedChests + 1
				(extra as suspend (Any?) -> Any?).invoke(ChestCountUpdate(nextCount, null, 0))
				Unit
			}

			2 -> {
				// Maps each emitted shop item to an update carrying its amount and selection flag
				// plus the captured extra, then hands it to the dependency callback.
				val item = argument as ShopItemState
				val update = ShopItemUpdate(item.amount, extra as kotlin.jvm.internal.d0_2, item.isSelected, null)
				(dependency as suspend (Any?) -> Any?).invoke(update)
				Unit
			}

			3 -> {
				val items = (capture as ShopItemsModel).repository.itemsFlow
				// Pairs the shop items flow with an index-2 block, which expects each
				// ShopItemState as its argument.
				cq.v_2.k(items, WallpaperSuspendLambda(dependency, extra, 2))
				Unit
			}

			4 -> {
				// The press is emitted only after the delay and then stored in the holder's C
				// field. If the coroutine is cancelled during the delay, neither happens.
				val press = dependency as PressInteraction.Press
				delay(b0.d0_2.a)
				(capture as MutableInteractionSource).a(press)
				(extra as b0.c0_2).C = press
				Unit
			}

			// Emits the dependency interaction into the source, then disposes the handle; a null
			// handle is simply skipped.
			5 -> {
				(capture as MutableInteractionSource).a(dependency as h0.j_2)
				(extra as DisposableHandle?)?.dispose()
				Unit
			}

			6 -> {
				// Sends the element and wraps the outcome, closed with the cause on failure.
				val outcome: Any = try {
					(dependency as bq.z_2<Any?>).c(extra)
					Unit
				} catch (e: Throwable) {
					// Any Throwable from c() is caught, so the failure becomes part of the
					// returned value instead of propagating.
					bq.m(e)
				}
				bq.o_2(outcome)
			}

			7 -> {
				val manager = capture as MaxInterstitialManager
				// With no loaded ad this throws IllegalStateException before anything is shown, so
				// a load must come first.
				val ad = manager.interstitialAd ?: throw IllegalStateException("Ads is not ready to show")
				val activity = dependency as Activity
				val placement = extra as AdPlacement
				// Suspends until the hide callback or the failure callback resumes the
				// continuation. The revenue and event listeners are attached before showAd so no
				// early event is missed.
				suspendCancellableCoroutine<Unit> { continuation ->
					ad.setRevenueListener(AdRevenueListener(2, manager, placement))
					val onHidden = ResumeCallback(continuation, 4)
					val onFailed = FailureCallback(continuation, 0)
					ad.setListener(InterstitialEventListener(manager, placement, onFailed, onHidden, 1))
					ad.showAd(activity)
				}
				Unit
			}

			8 -> {
				val manager = capture as MaxRewardedManager
				val ad = manager.rewardedAd ?: throw IllegalStateException("Ads is not ready to show")
				val activity = dependency as Activity
				val placement = extra as AdPlacement
				// The continuation's Boolean becomes this block's result.
				val rewarded = suspendCancellableCoroutine<Boolean> { continuation ->
					val rewardFlag = kotlin.jvm.internal.z_2()
					ad.setRevenueListener(AdRevenueListener(3, manager, placement))
					val onRewarded = RewardFlagCallback(rewardFlag, 0)
					val onHidden = RewardResultCallback(continuation, rewardFlag, 0)
					val onFailed = FailureCallback(continuation, 1)
					ad.setListener(MaxRewardedListener(manager, placement, onFailed, onRewarded, onHidden))
					ad.showAd(activity)
				}
				rewarded
			}

			9 -> {
				val modifierNode = capture as d1.g0_2
				val pointerScope = dependency as u2.y_2
				val handler = extra as a10.b_2
				// Fresh state for this gesture, pointing at the node and handler, with c set to -1
				// and a set to true before tracking starts.
				val gestureState = d1.q_2()
				gestureState.e = modifierNode
				gestureState.d = handler
				gestureState.c = -1
				gestureState.b = 9205357640488583168L
				gestureState.a = true
				val gestureCallback = d1.r_2(modifierNode, handler)
				// The view configuration is read from the pointer scope and passed to the tracker
				// that the block below uses.
				val viewConfiguration = a3.h_2.v(pointerScope as u2.m0_2).A
				val tracker = c1.t_2(viewConfiguration)
				ur.b_2.l(pointerScope, a1.a_2(tracker, gestureState, gestureCallback, null, 4))
				Unit
			}

			10 -> {
				// Same flow as the index-7 block but for the Yandex manager. It uses
				// setAdEventListener and show, and registers no revenue listener.
				val manager = capture as YandexInterstitialManager
				val ad = manager.interstitialAd ?: throw IllegalStateException("Ads is not ready to show")
				val activity = dependency as Activity
				val placement = extra as AdPlacement
				suspendCancellableCoroutine<Unit> { continuation ->
					val onDismissed = ResumeCallback(continuation, 13)
					val onFailed = FailureCallback(continuation, 2)
					ad.setAdEventListener(InterstitialEventListener(manager, placement, onFailed, onDismissed, 4))
					ad.show(activity)
				}
				Unit
			}

			11 -> {
				val manager = capture as YandexRewardedManager
				val ad = manager.rewardedAd ?: throw IllegalStateException("Ads is not ready to show")
				val activity = dependency as Activity
				val placement = extra as AdPlacement
				// Works like the index-8 block. The Yandex listener also receives the ad itself
				// alongside the shared reward flag.
				val rewarded = suspendCancellableCoroutine<Boolean> { continuation ->
					val rewardFlag = kotlin.jvm.internal.z_2()
					val onRewarded = RewardFlagCallback(rewardFlag, 1)
					val onDismissed = RewardResultCallback(continuation, rewardFlag, 1)
					val onFailed = FailureCallback(continuation, 3)
					ad.setAdEventListener(YandexRewardedListener(manager, placement, ad, onFailed, onRewarded, onDismissed))
					ad.show(activity)
				}
				rewarded
			}

			// Forwards the invoking scope and extra to the two-argument block and discards its
			// result.
			12 -> {
				(dependency as suspend (CoroutineScope, Any?) -> Any?).invoke(argument as CoroutineScope, extra)
				Unit
			}

			13 -> {
				val scope = argument as CoroutineScope
				val loader = dependency as ea.s_2
				val request = extra as ImageRequest
				// Starts the request work in the caller's scope on the context held by the loader,
				// and returns the result of y() on what that call produced.
				val deferred = zp.f0_2.g(
					scope,
					loader.a.c.value as CoroutineContext,
					dw.c_2(loader, request, null, 3),
					2
				)
				request.c
				deferred.y()
			}

			14 -> {
				// Wraps the input together with extra, tagged 7, and passes it to the dependency
				// callback.
				val input = argument as m1.u4_2
				(dependency as suspend (Any?) -> Any?).invoke(aq.c_2(7, input, extra))
				Unit
			}

			15 -> {
				val position = h2.b_2((extra as u2.u_2).c)
				(capture as suspend (Any?, Any?) -> Any?).invoke(dependency as f0.g1_2, position)
				Unit
			}

			16 -> {
				// Order matters: t() runs on the job before the block starts with the same scope.
				val scope = argument as CoroutineScope
				(dependency as Job).t()
				(extra as suspend (Any?) -> Any?).invoke(scope)
				Unit
			}

			17 -> {
				val scope = argument as CoroutineScope
				// Collects changes derived from the dependency into a collector holding extra and
				// the scope; this suspends until that flow ends.
				val changes = p1.y_2.z(g1.q0_2(dependency as p1.q2_2, 1))
				changes.collect(cq.d2_2(2, extra as z.c_2, scope))
				Unit
			}

			18 -> {
				val dispatch = capture as suspend (Any?) -> Any?
				AppMetrica.reportEvent("Show_WallpaperList_GalleryScreen")
				tf.a_2.a().b(null, "Show_WallpaperList_GalleryScreen")
				dispatch(ScreenStateUpdate(2, null, 4))
				val status = (dependency as GalleryModel).permissionRepository.currentStatus()
				dispatch(PermissionStateUpdate(status, extra as Flow<*>, null, 5))
				Unit
			}

			19 -> {
				val repository = (capture as GalleryPermissionModel).permissionRepository
				// The status is read on the zp.q0_2.a context. onAllowed runs for every status
				// other than DENIED, and the result update is sent in both cases.
				val status = withContext(zp.q0_2.a, BackgroundTask(repository, null, 23)) as PermissionStatus
				if (status != PermissionStatus.DENIED) {
					(dependency as PermissionCallback?)?.onAllowed()
				}
				(extra as suspend (Any?) -> Any?).invoke(PermissionResultUpdate(status, null, 1))
				Unit
			}

			20 -> {
				AppMetrica.reportEvent("Click_ButtonAll3d_MainScreen")
				tf.a_2.a().b(null, "Click_ButtonAll3d_MainScreen")
				// With configType fixed to Boolean::class, the flag comes from m5.a_2.d for the
				// key.
				val configType: KClass<*> = Boolean::class
				val enabled: Boolean = when (configType) {
					Boolean::class -> m5.a_2.d("InterstitialAd_MainScreen_ButtonAll3D_Enabled")
					String::class -> helpers.m.w()
						.getString("InterstitialAd_MainScreen_ButtonAll3D_Enabled") as Boolean
					Long::class -> m5.a_2.f("InterstitialAd_MainScreen_ButtonAll3D_Enabled") as Boolean
					Int::class -> helpers.m.w()
						.getLong("InterstitialAd_MainScreen_ButtonAll3D_Enabled").toInt() as Boolean
					Double::class -> m5.a_2.e("InterstitialAd_MainScreen_ButtonAll3D_Enabled") as Boolean
					Float::class -> helpers.m.w()
						.getDouble("InterstitialAd_MainScreen_ButtonAll3D_Enabled").toFloat() as Boolean
					else -> throw IllegalStateException(
						m5.a_2.n(
							Boolean::class.javaObjectType,
							StringBuilder("wrong config key InterstitialAd_MainScreen_ButtonAll3D_Enabled with type ")
						)
					)
				}
				// The interstitial is requested before the section action is dispatched, and
				// section index 0 selects this button's section.
				if (enabled) {
					AdsManager.showInterstitial(InterstitialPlacement.MAIN_ALL_3D)
				}
				(dependency as (Any?) -> Any?).invoke(OpenSectionAction(extra as HomeSection, 0))
				Unit
			}

			21 -> {
				// Gated by the remote-config method rather than a config key. Navigation with tag
				// 14 happens whether or not the ad is shown.
				if ((capture as ListButtonClick).remoteConfig.isListButtonInterstitialEnabled()) {
					AdsManager.showInterstitial(InterstitialPlacement.MAIN_LIST_BUTTON)
				}
				(dependency as (Any?) -> Any?).invoke(b0.a_2(extra, 14))
				Unit
			}

			22 -> {
				AppMetrica.reportEvent("Click_ButtonAllParallax_MainScreen")
				tf.a_2.a().b(null, "Click_ButtonAllParallax_MainScreen")
				// Same gate as the 3D button but with its own key, and it opens the section with
				// index 1.
				val configType: KClass<*> = Boolean::class
				val enabled: Boolean = when (configType) {
					Boolean::class -> m5.a_2.d("InterstitialAd_MainScreen_ButtonAllParallax_Enabled")
					String::class -> helpers.m.w()
						.getString("InterstitialAd_MainScreen_ButtonAllParallax_Enabled") as Boolean
					Long::class -> m5.a_2.f("InterstitialAd_MainScreen_ButtonAllParallax_Enabled") as Boolean
					Int::class -> helpers.m.w()
						.getLong("InterstitialAd_MainScreen_ButtonAllParallax_Enabled").toInt() as Boolean
					Double::class -> m5.a_2.e("InterstitialAd_MainScreen_ButtonAllParallax_Enabled") as Boolean
					Float::class -> helpers.m.w()
						.getDouble("InterstitialAd_MainScreen_ButtonAllParallax_Enabled").toFloat() as Boolean
					else -> throw IllegalStateException(
						m5.a_2.n(
							Boolean::class.javaObjectType,
							StringBuilder("wrong config key InterstitialAd_MainScreen_ButtonAllParallax_Enabled with type ")
						)
					)
				}
				if (enabled) {
					AdsManager.showInterstitial(InterstitialPlacement.MAIN_ALL_PARALLAX)
				}
				(dependency as (Any?) -> Any?).invoke(OpenSectionAction(extra as HomeSection, 1))
				Unit
			}

			23 -> {
				AppMetrica.reportEvent("Click_ButtonAllVideo_MainScreen")
				tf.a_2.a().b(null, "Click_ButtonAllVideo_MainScreen")
				// Same gate with the video key, and it opens the section with index 2.
				val configType: KClass<*> = Boolean::class
				val enabled: Boolean = when (configType) {
					Boolean::class -> m5.a_2.d("InterstitialAd_MainScreen_ButtonAllVideo_Enabled")
					String::class -> helpers.m.w()
						.getString("InterstitialAd_MainScreen_ButtonAllVideo_Enabled") as Boolean
					Long::class -> m5.a_2.f("InterstitialAd_MainScreen_ButtonAllVideo_Enabled") as Boolean
					Int::class -> helpers.m.w()
						.getLong("InterstitialAd_MainScreen_ButtonAllVideo_Enabled").toInt() as Boolean
					Double::class -> m5.a_2.e("InterstitialAd_MainScreen_ButtonAllVideo_Enabled") as Boolean
					Float::class -> helpers.m.w()
						.getDouble("InterstitialAd_MainScreen_ButtonAllVideo_Enabled").toFloat() as Boolean
					else -> throw IllegalStateException(
						m5.a_2.n(
							Boolean::class.javaObjectType,
							StringBuilder("wrong config key InterstitialAd_MainScreen_ButtonAllVideo_Enabled with type ")
						)
					)
				}
				if (enabled) {
					AdsManager.showInterstitial(InterstitialPlacement.MAIN_ALL_VIDEO)
				}
				(dependency as (Any?) -> Any?).invoke(OpenSectionAction(extra as HomeSection, 2))
				Unit
			}

			24 -> {
				val clickHandler = dependency as CardClickHandler
				val card = capture as CatalogCard
				// Only COLLECTION and CATEGORY cards are logged, each with its id and name. Other
				// card types get no event and no interstitial but still navigate.
				if (card.type == CardType.COLLECTION) {
					val params = arrayOf(Pair("id", card.id), Pair("name", card.name))
					EventReporter.report("Click_CardCompilation_MainScreen", *params)
					helpers.m.L("Click_CardCompilation_MainScreen", *params)
				} else if (card.type == CardType.CATEGORY) {
					val params = arrayOf(Pair("id", card.id), Pair("name", card.name))
					EventReporter.report("Click_CardCategory_MainScreen", *params)
					helpers.m.L("Click_CardCategory_MainScreen", *params)
				}
				if (card.type == CardType.COLLECTION) {
					// Collection cards are gated by a remote-config method, while category cards
					// use the config key below.
					if (clickHandler.remoteConfig.isCompilationCardInterstitialEnabled()) {
						AdsManager.showInterstitial(CompilationPlacement.MAIN_COMPILATION_CARD)
					}
				} else if (card.type == CardType.CATEGORY) {
					val configType: KClass<*> = Boolean::class
					val enabled: Boolean = when (configType) {
						Boolean::class -> m5.a_2.d("InterstitialAd_MainScreen_CardCategory_Enabled")
						String::class -> helpers.m.w()
							.getString("InterstitialAd_MainScreen_CardCategory_Enabled") as Boolean
						Long::class -> m5.a_2.f("InterstitialAd_MainScreen_CardCategory_Enabled") as Boolean
						Int::class -> helpers.m.w()
							.getLong("InterstitialAd_MainScreen_CardCategory_Enabled").toInt() as Boolean
						Double::class -> m5.a_2.e("InterstitialAd_MainScreen_CardCategory_Enabled") as Boolean
						Float::class -> helpers.m.w()
							.getDouble("InterstitialAd_MainScreen_CardCategory_Enabled").toFloat() as Boolean
						else -> throw IllegalStateException(
							m5.a_2.n(
								Boolean::class.javaObjectType,
								StringBuilder("wrong config key InterstitialAd_MainScreen_CardCategory_Enabled with type ")
							)
						)
					}
					if (enabled) {
						AdsManager.showInterstitial(InterstitialPlacement.MAIN_CATEGORY_CARD)
					}
				}
				(extra as (Any?) -> Any?).invoke(b0.a_2(card, 15))
				Unit
			}

			25 -> {
				val section = capture as HomeSection
				// Logs the section header's name under the Compilation parameter, then gates the
				// interstitial on its own key before opening the section with index 3.
				val params = arrayOf(Pair("Compilation", section.header.name))
				EventReporter.report("Click_SpecialCompilationCard_MainScreen", *params)
				helpers.m.L("Click_SpecialCompilationCard_MainScreen", *params)
				val configType: KClass<*> = Boolean::class
				val enabled: Boolean = when (configType) {
					Boolean::class -> m5.a_2.d("InterstitialAd_MainScreen_SpecialCompilationCard_Enabled")
					String::class -> helpers.m.w()
						.getString("InterstitialAd_MainScreen_SpecialCompilationCard_Enabled") as Boolean
					Long::class -> m5.a_2.f("InterstitialAd_MainScreen_SpecialCompilationCard_Enabled") as Boolean
					Int::class -> helpers.m.w()
						.getLong("InterstitialAd_MainScreen_SpecialCompilationCard_Enabled").toInt() as Boolean
					Double::class -> m5.a_2.e("InterstitialAd_MainScreen_SpecialCompilationCard_Enabled") as Boolean
					Float::class -> helpers.m.w()
						.getDouble("InterstitialAd_MainScreen_SpecialCompilationCard_Enabled").toFloat() as Boolean
					else -> throw IllegalStateException(
						m5.a_2.n(
							Boolean::class.javaObjectType,
							StringBuilder("wrong config key InterstitialAd_MainScreen_SpecialCompilationCard_Enabled with type ")
						)
					)
				}
				if (enabled) {
					AdsManager.showInterstitial(CompilationPlacement.MAIN_SPECIAL_COMPILATION_CARD)
				}
				(extra as (Any?) -> Any?).invoke(OpenSectionAction(section, 3))
				Unit
			}

			26 -> {
				val send = extra as suspend (Any?) -> Any?
				val navigate = dependency as (Any?) -> Any?
				val model = capture as HomeScreenModel
				val storage = model.storagePermissions
				// Only the third access state needs the permission check; the first two navigate right away.
				when (storage.currentAccess().ordinal) {
					0 -> {
						navigate(a2.e_2(18))
						return Unit
					}
					1 -> {
						navigate(a2.e_2(18))
						return Unit
					}
					2 -> {}
					else -> throw NoWhenBranchMatchedException()
				}
				// The storage check runs on the zp.q0_2.a context. DENIED sends screen state 2 and
				// returns without navigating.
				val access = withContext(zp.q0_2.a, BackgroundTask(storage, null, 24))
				if (access == StorageAccessStatus.DENIED) {
					send(ScreenStateUpdate(2, null, 6))
					return Unit
				}
				// Navigation happens before the content is loaded, so the screen opens first and
				// the loaded content arrives afterwards through send.
				navigate(a2.e_2(18))
				val contentLoader = model.contentLoader
				val loaded = withContext(zp.q0_2.a, LoadContentTask(contentLoader, null)) as HomeContent
				send(ContentStateUpdate(loaded, null, 0))
				Unit
			}

			// The invoking scope becomes the scope handed to each state collector.
			27 -> collectPreviewState(argument as CoroutineScope)

			28 -> releaseWallpaper()

			else -> {
				// Every index outside 0 to 28 lands here. It pairs the collection items flow with
				// a collector holding the model, dependency and extra.
				val model = capture as CollectionModel
				val items = model.repository.itemsFlow
				cq.v_2.k(items, CollectionItemsCollector(model, dependency, extra, null))
				Unit
			}
		}
	}
}
