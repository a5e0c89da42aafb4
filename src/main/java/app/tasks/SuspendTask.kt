/*
 * Packs thirty unrelated suspend-lambda bodies into one class and picks the body to run by
 * caseIndex. Callers build a task with its captured values, and create copies it onto a new
 * continuation before invokeSuspend runs the chosen branch. Each branch first calls getOrThrow on
 * the resume result, so an incoming failure is rethrown before any work. It then casts
 * capturedVariable and capturedValue to the types that case expects, and a wrong pairing fails
 * with ClassCastException. The branches cover UI-state copies, navigation, analytics, ad loading,
 * media playback, bitmap preparation and work scheduling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tasks

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.MotionEvent

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.w_2
import androidx.room.coroutines.RawConnectionAccessor
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import aboutscreen.AboutRoute

import billing.Subscribed

import catalog.CatalogSheet
import catalog.CatalogUiState
import catalog.Swiped

import catalogvm.CatalogViewModel

import com.google.firebase.messaging.RemoteMessage
import com.unity3d.player.UnityPlayer
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import control.Controller

import couple.CoupleWallpapersViewModel

import coupleactions.BackClicked
import coupleactions.WallpaperClicked

import coupleeffects.OpenWallpaperEffect

import details.DetailsSelection
import details.DetailsUiState

import dynamic.DynamicWallpaperPage

import feedback.FeedbackViewModel

import feedbackscreen.FeedbackRoute

import feedbackstate.FeedbackUiState

import flags.RemoteFlags

import groupevents.CloseGroups
import groupevents.OpenGroup
import groupevents.OpenGroupWallpapers
import groupevents.OpenSearch

import io.appmetrica.analytics.AppMetrica

import java.util.regex.Pattern

import jobs.ControllerTask
import jobs.JobSlot

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import model.AppState
import model.DynamicWallpaperPreset
import model.LocalWallpaperFile
import model.path
import model.quality
import model.WallpaperMode
import model.WallpaperScreenParams
import model.WallpaperSource
import model.WallpaperType

import navigators.GroupsNavigatorImpl
import navigators.SettingsNavigatorImpl

import network.ConnectedStatus
import network.NetworkData
import network.NetworkUiState

import picker.PickerOption
import picker.PickerUiState

import quality.QualityUiState

import routes.GroupRoute
import routes.GroupWallpapersRoute
import routes.SearchRoute

import scroll.ScrollTracker

import scrollevents.ScrolledAway
import scrollevents.ScrolledToEnd

import settings.CloseSettings
import settings.OpenAbout
import settings.OpenFeedback
import settings.OpenTheme
import settings.SettingsUiState

import sideeffects.SideEffectProvider

import status.StatusSource

import swipe.SwipeState

import app.theme2.ThemeMode
import theme.ThemeUiState

import themeoptions.ThemeOption

import themescreen.ThemeRoute

import toggle.ToggleState

import userimage.UserImageLoader

import wallpaper.VideoWallpaperEngine

import wallpapers.push.service.PushMessagingService
import wallpapers.push.worker.PushWorker
import wallpapers.unity.UnityWallpaperService

/**
 * A two-argument suspend lambda whose whole behavior is fixed by caseIndex. capturedValue is set
 * once at construction. capturedVariable either comes from the caller or is filled with the lambda
 * argument in create, depending on the case.
 */
class SuspendTask(
    capturedVariable: Any?,
    @JvmField val capturedValue: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Mutable because create assigns the lambda argument here after construction for cases 0, 1,
     * 4, 6, 8–10, 12–14, 17–20, 23–26 and 29.
     */
    @JvmField
    var capturedVariable: Any? = capturedVariable

    /**
     * Leaves capturedVariable null. Every use of it in create then sets capturedVariable from the
     * argument.
     */
    constructor(
        capturedValue: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(null, capturedValue, completion, caseIndex)

    /** Branch 11: hands [event] to the Unity player of [service]. */
    constructor(service: UnityWallpaperService, event: MotionEvent) : this(service, event, null, 11)

    /**
     * Case 0 only: the block becomes capturedValue, and it later receives the raw connection taken
     * from the argument.
     */
    constructor(
        completion: Continuation<Any?>?,
        block: (Any?) -> Any?,
    ) : this(null, block, completion, 0)

    /**
     * Returns a fresh task bound to completion and never reuses this instance. For example,
     * caseIndex 3 copies both captured fields and ignores value, while caseIndex 12 copies
     * capturedValue and stores value as capturedVariable. Any index outside 0–28, negative ones
     * included, falls to else and becomes 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> SuspendTask(continuation, capturedValue as (Any?) -> Any?).also {
                it.capturedVariable = value
            }

            1 -> SuspendTask(capturedValue, continuation, 1).also {
                it.capturedVariable = value
            }

            // These cases keep the capturedVariable given at construction, so the lambda argument
            // has no effect on them.
            2 -> SuspendTask(capturedVariable, capturedValue, continuation, 2)
            3 -> SuspendTask(capturedVariable, capturedValue, continuation, 3)
            4 -> SuspendTask(capturedValue, continuation, 4).also { it.capturedVariable = value }
            5 -> SuspendTask(capturedVariable, capturedValue, continuation, 5)
            6 -> SuspendTask(capturedValue, continuation, 6).also { it.capturedVariable = value }
            7 -> SuspendTask(capturedVariable, capturedValue, continuation, 7)
            8 -> SuspendTask(capturedValue, continuation, 8).also { it.capturedVariable = value }
            9 -> SuspendTask(capturedValue, continuation, 9).also { it.capturedVariable = value }
            10 -> SuspendTask(capturedValue, continuation, 10).also { it.capturedVariable = value }
            11 -> SuspendTask(capturedVariable, capturedValue, continuation, 11)
            12 -> SuspendTask(capturedValue, continuation, 12).also { it.capturedVariable = value }
            13 -> SuspendTask(capturedValue, continuation, 13).also { it.capturedVariable = value }
            14 -> SuspendTask(capturedValue, continuation, 14).also { it.capturedVariable = value }
            15 -> SuspendTask(capturedVariable, capturedValue, continuation, 15)
            16 -> SuspendTask(capturedVariable, capturedValue, continuation, 16)
            17 -> SuspendTask(capturedValue, continuation, 17).also { it.capturedVariable = value }
            18 -> SuspendTask(capturedValue, continuation, 18).also { it.capturedVariable = value }
            19 -> SuspendTask(capturedValue, continuation, 19).also { it.capturedVariable = value }
            20 -> SuspendTask(capturedValue, continuation, 20).also { it.capturedVariable = value }
            21 -> SuspendTask(capturedVariable, capturedValue, continuation, 21)
            22 -> SuspendTask(capturedVariable, capturedValue, continuation, 22)
            23 -> SuspendTask(capturedValue, continuation, 23).also { it.capturedVariable = value }
            24 -> SuspendTask(capturedValue, continuation, 24).also { it.capturedVariable = value }
            25 -> SuspendTask(capturedValue, continuation, 25).also { it.capturedVariable = value }
            26 -> SuspendTask(capturedValue, continuation, 26).also { it.capturedVariable = value }
            27 -> SuspendTask(capturedVariable, capturedValue, continuation, 27)
            28 -> SuspendTask(capturedVariable, capturedValue, continuation, 28)
            else -> SuspendTask(capturedValue, continuation, 29).also { it.capturedVariable = value }
        }
    }

    /**
     * Throws ClassCastException unless p2 is a Continuation. No branch suspends, so the branch's
     * return value comes back directly from this call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on caseIndex. Each branch's return value is the lambda's result: Unit, a copied
     * UI state, a Job or a Boolean.
     */
    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                obj.getOrThrow()
                // Case 0: the block gets the connection's rawConnection, and its return value
                // becomes the task's result.
                val connection = capturedVariable as RawConnectionAccessor
                return (capturedValue as (Any?) -> Any?).invoke(connection.rawConnection)
            }

            1 -> {
                obj.getOrThrow()
                val scope = capturedVariable as CoroutineScope
                val owner = capturedValue as w_2
                val lifecycle = owner.b
                // Case 1: any state except DESTROYED passes this check, and owner is then added as
                // an observer of its own lifecycle b. Once destroyed, the scope's context is
                // cancelled instead.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(owner)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                return Unit
            }

            2 -> {
                val viewModel = capturedValue as CoupleWallpapersViewModel
                obj.getOrThrow()
                val action = capturedVariable
                // Case 2: BackClicked sends side effect 4, and WallpaperClicked reports analytics
                // and opens the wallpaper. Any other action throws NoWhenBranchMatchedException.
                if (action == BackClicked) {
                    viewModel.sendSideEffect(SideEffectProvider(4))
                } else {
                    if (action !is WallpaperClicked) {
                        throw NoWhenBranchMatchedException()
                    }
                    val wallpaper = action.wallpaper
                    val position = action.position
                    val groupId = viewModel.groupId
                    // The same id/name pairs feed both the AppMetrica map and helpers.m.L, so the
                    // two receive identical keys.
                    val args = arrayOf(
                        "id" to wallpaper.id,
                        "name" to "Couple"
                    )
                    AppMetrica.reportEvent("Click_CardWallpaper_CategoriesWallpaperList", mapOf(*args))
                    helpers.m.L("Click_CardWallpaper_CategoriesWallpaperList", *args)

                    // The groupId read from the view model and the clicked position let the opened
                    // screen page through this couple list.
                    val params = WallpaperScreenParams(
                        WallpaperSource.PAGING_WALLPAPER_LIST,
                        WallpaperType.WALLPAPER_COUPLE,
                        groupId,
                        position,
                        wallpaper.id
                    )
                    viewModel.sendSideEffect(OpenWallpaperEffect(params, 0))
                }
                return Unit
            }

            3 -> {
                val onEvent = capturedValue as (Any?) -> Unit
                obj.getOrThrow()
                val scrollTracker = capturedVariable as ScrollTracker
                // Case 3: nothing is emitted unless the tracker reports scrolling. atEnd then
                // chooses between ScrolledToEnd and ScrolledAway.
                if (scrollTracker.isScrolling()) {
                    if (scrollTracker.atEnd.value) {
                        onEvent(ScrolledToEnd)
                    } else {
                        onEvent(ScrolledAway)
                    }
                }
                return Unit
            }

            4 -> {
                obj.getOrThrow()
                val source = capturedVariable as CoroutineScope
                val owner = capturedValue as JobSlot

                // Case 4: getAndSet empties the slot and hands the old job to JobSwapTask case 12.
                // The Boolean result is false when another job filled the slot first, and the
                // launched job is then not stored.
                val currentJob = owner.currentJob
                val previousDisposable = currentJob.getAndSet(null)
                val nextDisposable = source.launch(block = JobSwapTask(previousDisposable, owner, null, 12))

                // Store the new job only if no other job was stored in the meantime.
                return currentJob.compareAndSet(null, nextDisposable)
            }

            5 -> {
                // Case 5: starts loading a rewarded ad with the captured request configuration.
                obj.getOrThrow()
                (capturedVariable as RewardedAdLoader).loadAd(capturedValue as AdRequestConfiguration)
                return Unit
            }

            6 -> {
                obj.getOrThrow()
                val scope = capturedVariable as CoroutineScope
                val controller = capturedValue as Controller
                // Case 6: launches ControllerTask cases 1 and 2 side by side in the same scope.
                // Only the second Job is returned.
                scope.launch(block = ControllerTask(controller, null, 1))
                return scope.launch(block = ControllerTask(controller, null, 2))
            }

            7 -> {
                val second = capturedValue as MutableState<Boolean>
                obj.getOrThrow()
                val first = capturedVariable as MutableState<Boolean>
                // Case 7: each flag is written only when it is true, so a flag already false gets
                // no state write.
                if (first.value) {
                    first.value = false
                }
                if (second.value) {
                    second.value = false
                }
                return Unit
            }

            8 -> {
                obj.getOrThrow()
                // Case 8: maps by ordinal, 0 to SYSTEM, 1 to DARK and 2 to LIGHT. Any further
                // ordinal throws.
                val r = when ((capturedValue as ThemeOption).ordinal) {
                    0 -> ThemeMode.SYSTEM
                    1 -> ThemeMode.DARK
                    2 -> ThemeMode.LIGHT
                    else -> throw NoWhenBranchMatchedException()
                }
                return ThemeUiState(r)
            }

            9 -> {
                obj.getOrThrow()
                // Case 9: wraps the quality taken from the app state.
                return QualityUiState((capturedValue as AppState).quality)
            }

            10 -> {
                obj.getOrThrow()
                return runCatching {
                    // Case 10: a disabled flag throws inside runCatching, so the caller gets the
                    // default empty page rather than an exception.
                    val enabled = RemoteFlags.isDynamicWallpapersEnabled()
                    if (!enabled) {
                        throw IllegalStateException("Dynamic wallpapers disabled")
                    }

                    // Pick five consecutive presets starting at a random position.
                    val presets = DynamicWallpaperPreset.all
                    // With 12 presets start falls in 0..7, and the slice covers start..start+4.
                    // With fewer than 5 presets the range is empty and random() throws.
                    // runCatching then yields the empty default page, the same as when the
                    // flag is off.
                    val start = (0..presets.size - 5).random()
                    // The five presets are converted to items, and the page also records start as
                    // its offset.
                    val workSlice = presets.subList(start, start + 5).map { DynamicWallpaperPreset.toItem(it) }
                    DynamicWallpaperPage(workSlice, start)
                }.getOrDefault(DynamicWallpaperPage())
            }

            11 -> {
                obj.getOrThrow()
                // Case 11: with no Unity player, the motion event is dropped.
                val engineD: UnityPlayer? = (capturedVariable as UnityWallpaperService).unityPlayer
                if (engineD != null) {
                    engineD.injectEvent(capturedValue as MotionEvent)
                }
                return Unit
            }

            12 -> {
                obj.getOrThrow()
                // Case 12: replaces only the items list of the network state and keeps every other
                // field.
                return (capturedVariable as NetworkUiState).copy(items = capturedValue as List<Nothing>)
            }

            13 -> {
                obj.getOrThrow()
                // Case 13: choosing an option also collapses the picker.
                return (capturedVariable as PickerUiState).copy(
                    selected = capturedValue as PickerOption,
                    isExpanded = false
                )
            }

            14 -> {
                val navigator = capturedValue as SettingsNavigatorImpl
                val event = capturedVariable
                obj.getOrThrow()
                // Case 14: CloseSettings pops the back stack, and the three open events each pass
                // their route to helpers.m.D. Anything else throws NoWhenBranchMatchedException.
                if (event == CloseSettings) {
                    navigator.navigation.host.navController().popBackStack()
                } else if (event == OpenTheme) {
                    helpers.m.D(navigator.navigation.host.navController(), ThemeRoute)
                } else if (event == OpenFeedback) {
                    helpers.m.D(navigator.navigation.host.navController(), FeedbackRoute)
                } else {
                    if (event != OpenAbout) {
                        throw NoWhenBranchMatchedException()
                    }
                    helpers.m.D(navigator.navigation.host.navController(), AboutRoute)
                }
                return Unit
            }

            15 -> {
                obj.getOrThrow()
                // Case 15: the target state changes only for non-null data with a ConnectedStatus.
                // It then receives the connection's current state value, and other statuses leave
                // it as it was.
                val networkData = capturedVariable as NetworkData?
                if (networkData != null && networkData.status is ConnectedStatus) {
                    val network = capturedValue as MutableState<Any?>
                    val connectType = networkData.connection
                    val isConnected = connectType.state
                    network.value = isConnected.value
                }
                return Unit
            }

            16 -> {
                obj.getOrThrow()
                // Case 16: videoPath is stored before playVideo, so the renderer's recorded path
                // matches the video it starts.
                val buzzer = capturedVariable as VideoWallpaperEngine
                val renderer = buzzer.vm
                val path = (capturedValue as LocalWallpaperFile).path
                renderer.videoPath = path
                renderer.playVideo(path)

                // An engine that is not visible keeps the new video paused after loading. A
                // null player skips this step.
                if (!buzzer.isVisible) {
                    buzzer.vm.player?.setPlayWhenReady(false)
                }
                return Unit
            }

            17 -> {
                obj.getOrThrow()
                // Case 17: refreshes isEnabled from the status source and keeps the rest of the
                // details state.
                return (capturedVariable as DetailsUiState).copy(
                    isEnabled = (capturedValue as StatusSource).isEnabled()
                )
            }

            18 -> {
                obj.getOrThrow()
                // Case 18: replaces only the selection.
                return (capturedVariable as DetailsUiState).copy(
                    selection = capturedValue as DetailsSelection
                )
            }

            19 -> {
                obj.getOrThrow()
                val viewModel = capturedValue as CatalogViewModel
                val initialPosition = viewModel.args.initialPosition
                // Case 19: a null initialPosition selects position 0. Loading and error are
                // cleared, and isEmpty follows the view model's current item list.
                val position = initialPosition ?: 0
                return (capturedVariable as CatalogUiState).copy(
                    isEmpty = viewModel.currentState().items.isEmpty(),
                    isLoading = false,
                    error = null,
                    selectedPosition = position
                )
            }

            20 -> {
                obj.getOrThrow()
                // Case 20: replaces only the sheet shown in the catalog state.
                return (capturedVariable as CatalogUiState).copy(sheet = capturedValue as CatalogSheet)
            }

            21 -> {
                obj.getOrThrow()
                // Case 21: compares the absolute drag offset with 0.1. An offset of -0.2 emits
                // Swiped, while -0.05 emits nothing.
                val offset = ((capturedVariable as SwipeState).dragState.offset as FloatState).floatValue
                if (kotlin.math.abs(offset) >= 0.1f) {
                    (capturedValue as (Any?) -> Unit).invoke(Swiped)
                }
                return Unit
            }

            22 -> {
                // Case 22: the callback receives the opposite of the current checked value, so
                // true requests false.
                obj.getOrThrow()
                (capturedVariable as (Boolean) -> Unit).invoke(!(capturedValue as ToggleState).checked.value)
                return Unit
            }

            23 -> {
                obj.getOrThrow()
                // Case 23: any value that is not Subscribed, null included, yields isSubscribed
                // false.
                return (capturedVariable as SettingsUiState).copy(isSubscribed = capturedValue is Subscribed)
            }

            24 -> {
                val nVar = capturedVariable as FeedbackUiState
                obj.getOrThrow()
                val viewModel = capturedValue as FeedbackViewModel
                val emailString = viewModel.currentState().email
                val isEmailValid = when {
                    emailString.isEmpty() -> false
                    else -> {
                        val pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")
                        pattern.matcher(emailString).matches()
                    }
                }

                // All six conditions must hold. The check reads currentState() again for each
                // field and stops at the first that fails.
                val isButtonEnable = isEmailValid &&
                        viewModel.currentState().name.length > 0 &&
                        viewModel.currentState().subject.length > 0 &&
                        viewModel.currentState().isTermsAccepted &&
                        viewModel.currentState().isPrivacyAccepted &&
                        viewModel.currentState().message.length > 0

                return nVar.copy(isButtonEnabled = isButtonEnable)
            }

            25 -> {
                // Case 25: applies the captured edit block to the preferences passed as the
                // argument.
                obj.getOrThrow()
                (capturedValue as (MutablePreferences) -> Unit).invoke(capturedVariable as MutablePreferences)
                return Unit
            }

            26 -> {
                obj.getOrThrow()
                throw NullPointerException()
            }

            27 -> {
                obj.getOrThrow()
                val loader = capturedVariable as UserImageLoader
                val context = capturedValue as Context
                // Case 27: the 128 preview is decoded first, and isReady stays false from before
                // the old image is recycled until the new one is assigned.
                loader.preview = loader.decodeBitmap(context, loader.source, 128)
                loader.isReady = false
                loader.image?.recycle()

                // A null decode skips the transform, leaving image null, isReady false and a false
                // return.
                val selectedBitmap = loader.decodeBitmap(context, loader.source, 1024)
                var bitmap: Bitmap? = null
                if (selectedBitmap != null) {
                    val matrix = Matrix()
                    // The vertical flip is applied to every image. A rotation is added only when
                    // orientations differ.
                    matrix.postScale(1f, -1f)

                    // A square bitmap matches neither comparison, so it is never rotated. A
                    // 4000×3000 image on a portrait screen is rotated by 270, with isRotated and
                    // wasPortrait both set to true.
                    val isPortrait =
                        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

                    // Rotate when the image orientation does not match the screen orientation.
                    if (selectedBitmap.width > selectedBitmap.height && isPortrait ||
                        selectedBitmap.width < selectedBitmap.height && !isPortrait
                    ) {
                        matrix.postRotate(270f)
                        loader.isRotated = true
                        loader.wasPortrait = isPortrait
                    } else {
                        loader.isRotated = false
                    }

                    // Filtering is on, and the new bitmap covers the whole decoded image with the
                    // matrix applied.
                    bitmap = Bitmap.createBitmap(
                        selectedBitmap,
                        0,
                        0,
                        selectedBitmap.width,
                        selectedBitmap.height,
                        matrix,
                        true
                    )
                }
                loader.image = bitmap
                loader.isReady = loader.image != null
                // The result is true only when the transformed bitmap was produced.
                return loader.isReady
            }

            28 -> {
                obj.getOrThrow()
                // Hand the push payload over to the push worker.
                val data = Data.Builder()
                val message = capturedValue as RemoteMessage
                // Each payload entry is copied as a string under its own key.
                for ((key, value) in message.data) {
                    data.putString(key, value)
                }
                val data1 = data.build()

                val bulider = OneTimeWorkRequest.Builder(PushWorker::class.java)
                bulider.addTag("PUSH_WORKER")
                bulider.setInputData(data1)
                val xr = bulider.build()

                val service = capturedVariable as PushMessagingService
                val applicationContext = service.applicationContext

                // Under the unique name PUSH_WORKER, APPEND_OR_REPLACE chains this request after
                // pending push work. If that earlier chain failed or was cancelled, it starts a
                // new chain instead.
                WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork("PUSH_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, xr)
                return Unit
            }

            else -> {
                // Case 29, reached by any index the when above does not list: handles group
                // navigation events.
                val app = capturedValue as GroupsNavigatorImpl
                val a = capturedVariable
                obj.getOrThrow()
                if (a is CloseGroups) {
                    // CloseGroups pops the back stack. The open events pass a route to
                    // helpers.m.D, and an unknown event throws NoWhenBranchMatchedException.
                    app.navigation.host.navController().popBackStack()
                } else if (a is OpenSearch) {
                    helpers.m.D(app.navigation.host.navController(), SearchRoute.route)
                } else if (a is OpenGroup) {
                    val groupId = a.groupId
                    // The route is built from the event's groupId.
                    helpers.m.D(app.navigation.host.navController(), GroupRoute.create(groupId))
                } else {
                    if (a !is OpenGroupWallpapers) {
                        throw NoWhenBranchMatchedException()
                    }
                    val groupId = a.groupId
                    val navController = app.navigation.host.navController()
                    // The group-wallpapers route uses SIMPLE mode and true as its third argument.
                    helpers.m.D(
                        navController,
                        GroupWallpapersRoute.create(groupId, WallpaperMode.SIMPLE, true)
                    )
                }
                return Unit
            }
        }
    }
}
