/*
 * Dispatches a set of suspend blocks by mode number: one class implements suspend (Any?) -> Any?,
 * and each instance carries a mode plus two captured values, subject and target, which invoke
 * casts back to the types the chosen branch expects. Most branches serve screen view models
 * (wallpaper preview, feed, list, editor, fentanix, history). They switch over an event and route
 * it to reduceState, emitEvent, sendSideEffect or a use case launched through Tasks or
 * StateViewModel. Other branches wire flows to collectors, drive an animation, a drag lock and a
 * scroll lock, write a response body to a file, send a download request, update session data or
 * guard data store edits. Several branches build further instances, so mode 5 hands install clicks
 * to mode 6 and category clicks to mode 7, and mode 1 wraps its target in mode 0; nothing checks
 * at construction that subject and target match what the mode will cast them to.
 */
package app.wallpaper.data

import ads.InterstitialAds
import android.util.Log
import androidx.datastore.preferences.core.edit
import animation.AnimatedValue
import animation.MotionSpec
import fentanix.FentanixViewModel
import autochangerstate.FentanixCategorySelected
import autochangerstate.FentanixEvent
import autochangerstate.FentanixIntervalSelected
import autochangerstate.FentanixPermissionDialogCancelled
import autochangerstate.FentanixPermissionRequested
import autochangerstate.FentanixRefreshRequested
import autochangerstate.FentanixSettingsClicked
import autochangerstate.FentanixStartClicked
import autochangerstate.FentanixState
import autochangerstate.FentanixToggled
import autochangerstate.FentanixWallpaperChanged
import autochangertasks.FentanixBlocks
import bodies.BodyReader
import calls.PreparedCall
import calls.RequestParameters
import categories.Category
import categories.CategoryRequest
import chains.ChainedBlock
import chains.FavoriteBlock
import channels.ProducerChannel
import collectors.ForwardingCollector
import collectors.JobAttachment
import completion.CompletionHandler
import config.RemoteConfigValues
import controllers.StateController
import coroutines.Dispatch
import coroutines.GlobalTaskScope
import coroutines.NonCancellableJob
import kotlinx.coroutines.CoroutineName
import coroutines.Tasks
import editor.BlurChanged
import editor.BrightnessChanged
import editor.ColorChanged
import editor.ContrastChanged
import editor.DimChanged
import editor.EditorApplyClicked
import editor.EditorCloseClicked
import editor.EditorCloseEffect
import editor.EditorEvent
import editor.SaturationChanged
import editorstate.EditorReducers
import editorstate.EditorViewModel
import effects.ScreenEffect
import feed.WallpaperFeedViewModel
import feedevents.FeedCloseClicked
import feedevents.FeedEvent
import feedevents.FeedWallpaperSelected
import flows.CountingCollector
import flows.DataStream
import flows.FlowOps
import flows.RefCollector
import flows.SafeStream
import flows.StoreUpdate
import flows.StreamAdapter
import flows.StreamStep
import flows.TransformStream
import forwarding.ForwardingBlock
import androidx.compose.foundation.MutatePriority
import gestures.MutateBlock
import history.HistoryViewModel
import interactions.InteractionSource
import io.appmetrica.analytics.AppMetrica
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.onClose
import java.io.File
import jobs.TaskBlocks
import kotlin.reflect.KClass
import logging.EventLogger
import mediators.MediatorHolder
import methods.RequestMethods
import network.ApiClients
import offsets.AnimatedOffset
import pages.PageCollector
import pages.PageHolder
import pagingcore.EmitterCollector
import pagingcore.PageFetcher
import pagingcore.PageFlows
import pagingcore.PageSnapshot
import placements.AdPlacement
import pointer.PointerState
import previewmodel.EventReducers
import previewmodel.FlagReducers
import previewmodel.PreviewCallbacks
import previewmodel.PreviewReducers
import previewmodel.PreviewTasks
import previewmodel.SettingsReducers
import previewmodel.StateReducers
import app.preview2.WallpaperPreviewViewModel
import previewmodel.WallpaperReducers
import previewstate.ApplyOptionClicked
import previewstate.BackClicked
import previewstate.CategoryClicked
import previewstate.CloseDialogClicked
import previewstate.CloseEffect
import previewstate.DialogDismissed
import previewstate.DownloadOptionClicked
import previewstate.DownloadOptionConfirmed
import previewstate.FavoriteClicked
import previewstate.InfoDialogClosed
import previewstate.InstallClicked
import previewstate.InstallFinished
import previewstate.ItemSelected
import previewstate.ItemUpdated
import previewstate.LaterClicked
import previewstate.PreviewOpened
import previewstate.ProceedClicked
import previewstate.PromptClicked
import previewstate.PromptShown
import previewstate.RefreshRequested
import previewstate.ReloadRequested
import previewstate.ReportClicked
import previewstate.ReportEffect
import previewstate.ServiceEffect
import previewstate.SettingToggled
import previewstate.SettingValueChanged
import previewstate.SettingsRefreshClicked
import previewstate.ShareClicked
import previewstate.SuccessDialogDismissed
import previewstate.ToggleEditorClicked
import previewstate.UnlockInstallClicked
import previewstate.WallpaperPreviewEvent
import previewstate.WallpaperPreviewState
import previewstate.WallpaperRated
import previewusecase.ApplyOptionBlock
import previewusecase.CategoryLoadBlock
import reducers.FilterBlock
import reducers.StateFlags
import reducers.ToggleBlock
import reporting.EventReporter
import repositorytasks.RepositoryBlock
import requests.RequestBuilder
import requests.RequestUrls
import safety.SafeCalls
import scheduling.IoDispatch
import scoped.ScopedBlock
import services.ServiceType
import sessions.PublishBlock
import sessions.SessionData
import sessions.SessionManager
import sessions.SessionPublisher
import sessions.SessionSource
import sessions.SessionUpdateBlock
import sheets.DragState
import sheets.ScreenEffects
import sheets.ScrollLock
import storage.JavaDataStorage
import tracking.EventTracker
import transfers.TransferBlock
import unlocks.UnlockBlock
import viewmodels.StateViewModel
import wallpaperdata.PreviewConfig
import wallpaperlist.WallpaperListViewModel
import wallpaperlistevents.ListCloseClicked
import wallpaperlistevents.ListWallpaperSelected
import wallpaperlistevents.WallpaperListEvent
import wallpapers.FeatureStatus
import wallpapers.PreviewSettings
import wallpapers.SortOrder
import app.wallpaper9.Wallpaper
import wallpapers.WallpaperKind
import work.WorkBlock

/**
 * Suspend blocks of the wallpaper preview and related screens; [mode] selects the block,
 * [subject] and [target] are the values it captured.
 */
class WallpaperPreviewActions private constructor(
    val mode: Int,
    val subject: Any?,
    val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Mode 20 constructor: the channel becomes subject and the block becomes target; invoke runs
     * the block scoped, then closes the channel, or cancels it with the error if the block throws.
     */
    constructor(channel: ProducerChannel, block: suspend (Any?) -> Any?) : this(20, channel, block)

    /**
     * Mode 21 constructor: there is no subject, and invoke runs target scoped together with the
     * argument given at call time.
     */
    constructor(block: suspend (Any?) -> Any?) : this(21, null, block)

    /**
     * General form that sets both captured values; the mode comes last here but first in the
     * primary constructor, so argument order differs between the two.
     */
    constructor(subject: Any?, target: Any?, mode: Int) : this(mode, subject, target)

    /**
     * Leaves subject null for modes that need only one captured value, as mode 1 does when it
     * builds its mode 0 instance around target.
     */
    constructor(target: Any?, mode: Int) : this(mode, null, target)

    /**
     * Runs the branch selected by mode. Only modes 0, 15, 17, 21, 23 and 26 read argument; the
     * others ignore it. Branches without an explicit return fall through to the final return Unit,
     * while modes 23 and 27 return their own results.
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                // Wraps the incoming value in ChainedBlock variant 17 and passes it to the
                // captured suspend function; mode 1 installs this as the action for each state
                // value.
                val block = ChainedBlock(argument, null, 17)
                (target as suspend (Any?) -> Any?).invoke(block)
            }
            1 -> {
                // The session controller's state is collected with FlowOps.collectLatest, and each
                // value goes to a mode 0 instance built around target.
                val state = (subject as PreviewSession).controller.state
                FlowOps.collectLatest(state, WallpaperPreviewActions(target, 0))
            }
            2 -> {
                // Remote config flag read for the requested value type
                val configType: KClass<*> = Boolean::class
                // Because configType is fixed to Boolean::class, the first branch is taken and the
                // flag comes from RemoteConfigValues.getBoolean; the throw at the end covers any
                // type not listed.
                val premiumBannerEnabled: Boolean = if (configType == Boolean::class) {
                    RemoteConfigValues.getBoolean("InterstitialAd_MainScreen_PremiumBanner_Enabled")
                } else if (configType == String::class) {
                    helpers.m.w()
                        .getString("InterstitialAd_MainScreen_PremiumBanner_Enabled") as Boolean
                } else if (configType == Long::class) {
                    RemoteConfigValues.getLong("InterstitialAd_MainScreen_PremiumBanner_Enabled") as Boolean
                } else if (configType == Int::class) {
                    helpers.m.w()
                        .getLong("InterstitialAd_MainScreen_PremiumBanner_Enabled").toInt() as Boolean
                } else if (configType == Double::class) {
                    RemoteConfigValues.getDouble("InterstitialAd_MainScreen_PremiumBanner_Enabled") as Boolean
                } else if (configType == Float::class) {
                    helpers.m.w()
                        .getDouble("InterstitialAd_MainScreen_PremiumBanner_Enabled").toFloat() as Boolean
                } else {
                    throw IllegalStateException(
                        RemoteConfigValues.describeType(
                            Boolean::class.javaObjectType,
                            StringBuilder("wrong config key InterstitialAd_MainScreen_PremiumBanner_Enabled with type "),
                        ),
                    )
                }
                // The interstitial is requested before ScreenEffect(20) is passed to target, so
                // the effect is sent after the ad call returns, whether or not the flag was on.
                if (premiumBannerEnabled) {
                    InterstitialAds.show(AdPlacement.PREMIUM_BANNER)
                }
                (target as (Any?) -> Any?).invoke(ScreenEffect(20))
            }
            3 -> {
                // Mode 0 with the roles swapped: here target is wrapped in ChainedBlock variant 18
                // and subject is the function being called.
                val block = ChainedBlock(target, null, 18)
                (subject as suspend (Any?) -> Any?).invoke(block)
            }
            4 -> {
                val viewModel = subject as WallpaperPreviewViewModel
                // Target is handed to PreviewReducers variant 0 and applied through the view
                // model's reduceState, so the state change stays inside the view model.
                viewModel.reduceState(PreviewReducers(target, null, 0))
            }
            5 -> {
                val viewModel = target as WallpaperPreviewViewModel
                // Each branch below maps one WallpaperPreviewEvent to a state reduction, an
                // emitted effect, or a use case launched or run in a task.
                when (val event = subject as WallpaperPreviewEvent) {
                    is PreviewOpened -> {
                        val openPreviewUseCase = viewModel.openPreviewUseCase
                        // The use case receives the wallpaper and PreviewCallbacks variant 3,
                        // through which it reports back into the view model.
                        openPreviewUseCase.execute(event.wallpaper, PreviewCallbacks(viewModel, null, 3))
                    }
                    is ReloadRequested -> {
                        val reloadUseCase = viewModel.reloadUseCase
                        // The current state is captured before the task starts and given to the
                        // reload block along with reduceState and sendSideEffect; this task runs
                        // under NonCancellableJob.instance rather than the computation dispatcher
                        // that most other events use.
                        val state = viewModel.currentState() as WallpaperPreviewState
                        Tasks.runWith(
                            TransferBlock(state, viewModel::reduceState, reloadUseCase, viewModel::sendSideEffect, null, 9),
                            NonCancellableJob.instance,
                        )
                    }
                    is BackClicked -> viewModel.emitEvent(CloseEffect)
                    is UnlockInstallClicked -> StateViewModel.launchNamed(
                        viewModel,
                        "onClickUnlockInstall",
                        Dispatch.computation,
                        UnlockBlock(viewModel, null, 7),
                        4,
                    )
                    is ReportClicked -> {
                        // The report click goes to both analytics sinks under the same event name
                        // before the ReportEffect with the item's contentId is emitted.
                        AppMetrica.reportEvent("Click_ButtonReport_WallpaperPreview")
                        EventTracker.getInstance().logEvent(null, "Click_ButtonReport_WallpaperPreview")
                        viewModel.emitEvent(ReportEffect(event.item.contentId))
                    }
                    is InstallClicked -> StateViewModel.launchNamed(
                        viewModel,
                        "onInstallClick",
                        Dispatch.computation,
                        WallpaperPreviewActions(viewModel, event.wallpaper, 6),
                        4,
                    )
                    is ItemUpdated -> viewModel.reduceState(EventReducers(event, null, 1))
                    is SettingsRefreshClicked -> {
                        // The repository call (variant 4) is wrapped in SafeCalls.runSafely, and
                        // StateFlags variant 26 is reduced after it returns.
                        SafeCalls.runSafely(RepositoryBlock(viewModel.settingsRepository, null, 4))
                        viewModel.reduceState(StateFlags(2, null, 26))
                    }
                    is PromptClicked -> {
                        EventLogger.log("Click_Prompt_WallpaperPreview", "Click_Prompt_WallpaperPreview", null)
                        // Clicking and showing a prompt run the same repository call (variant 7);
                        // they differ only in the click log and in the flag reduced afterwards, 27
                        // versus 28.
                        SafeCalls.runSafely(RepositoryBlock(viewModel.settingsRepository, null, 7))
                        viewModel.reduceState(StateFlags(2, null, 27))
                    }
                    is PromptShown -> {
                        SafeCalls.runSafely(RepositoryBlock(viewModel.settingsRepository, null, 7))
                        viewModel.reduceState(StateFlags(2, null, 28))
                    }
                    is WallpaperRated -> Tasks.runWith(
                        TaskBlocks(event.wallpaper, PreviewCallbacks(viewModel, null, 5), null, 2),
                        Dispatch.computation,
                    )
                    is DownloadOptionClicked -> StateViewModel.launchNamed(
                        viewModel,
                        "onDownloadOptionClick",
                        Dispatch.computation,
                        ScopedBlock(viewModel, event.option, null, 2),
                        4,
                    )
                    is DownloadOptionConfirmed -> {
                        // Confirmation does the actual transfer, passing the item, the chosen
                        // option, callbacks variant 6, sendSideEffect and the use case; the
                        // earlier DownloadOptionClicked only launches a ScopedBlock named
                        // onDownloadOptionClick.
                        val downloadOptionUseCase = viewModel.downloadOptionUseCase
                        SafeCalls.runSafely(
                            TransferBlock(
                                event.item,
                                event.option,
                                PreviewCallbacks(viewModel, null, 6),
                                viewModel::sendSideEffect,
                                downloadOptionUseCase,
                                null,
                                8,
                            ),
                        )
                    }
                    is ApplyOptionClicked -> {
                        // Apply follows the same shape with ApplyOptionBlock and callbacks variant
                        // 2, also wrapped in runSafely.
                        val applyOptionUseCase = viewModel.applyOptionUseCase
                        SafeCalls.runSafely(
                            ApplyOptionBlock(
                                event.item,
                                PreviewCallbacks(viewModel, null, 2),
                                applyOptionUseCase,
                                viewModel::sendSideEffect,
                                null,
                            ),
                        )
                    }
                    is RefreshRequested -> StateViewModel.launchOn(
                        viewModel,
                        IoDispatch.instance,
                        PreviewTasks(viewModel, null, 3),
                        2,
                    )
                    is FavoriteClicked -> StateViewModel.launchOn(
                        viewModel,
                        IoDispatch.instance,
                        FavoriteBlock(viewModel, event.wallpaper, null, false),
                        2,
                    )
                    is CategoryClicked -> {
                        // The category interstitial is gated by PreviewConfig and requested before
                        // the category load is launched on IoDispatch as a mode 7 instance
                        // carrying the clicked category.
                        if (PreviewConfig.isCategoryAdEnabled()) {
                            InterstitialAds.show(AdPlacement.CATEGORY_OPEN)
                        }
                        StateViewModel.launchOn(
                            viewModel,
                            IoDispatch.instance,
                            WallpaperPreviewActions(viewModel, event.category, 7),
                            2,
                        )
                    }
                    is DialogDismissed -> viewModel.reduceState(StateFlags(2, null, 20))
                    is ShareClicked -> {
                        val item = event.item
                        // The parameter array is built once and spread into both reporters, so
                        // both log the same id pair.
                        val params = arrayOf("id" to item.wallpaperId())
                        EventReporter.report("Click_ButtonShare_WallpaperPreview", *params)
                        helpers.m.L("Click_ButtonShare_WallpaperPreview", *params)
                        val shareUseCase = viewModel.shareUseCase
                        // Sharing runs the share use case with the item through runSafely, after
                        // both share events have been reported.
                        SafeCalls.runSafely(TaskBlocks(item, shareUseCase, null, 6))
                    }
                    is CloseDialogClicked -> {
                        // The state reduction happens before CloseEffect is emitted, so state is
                        // updated ahead of the screen closing.
                        viewModel.reduceState(StateFlags(2, null, 21))
                        viewModel.emitEvent(CloseEffect)
                    }
                    is InfoDialogClosed -> viewModel.reduceState(StateFlags(2, null, 22))
                    is ProceedClicked -> {
                        val service = event.service
                        // serviceName is the enum constant name when service is an enum and null
                        // otherwise, and that value is reported as the Service parameter.
                        val serviceName = (service as? Enum<*>)?.name
                        val params = arrayOf("Service" to serviceName)
                        EventReporter.report(
                            "Click_Button_Proceed_DialogSuccessfulinstallation_WallpaperPreview",
                            *params,
                        )
                        helpers.m.L(
                            "Click_Button_Proceed_DialogSuccessfulinstallation_WallpaperPreview",
                            *params,
                        )
                        // Proceed emits a ServiceEffect with the service's type and then reduces
                        // flag 23; Later, below, only logs and reduces flag 24.
                        viewModel.emitEvent(ServiceEffect(service.getType()))
                        viewModel.reduceState(StateFlags(2, null, 23))
                    }
                    is LaterClicked -> {
                        val service = event.service
                        val serviceName = (service as? Enum<*>)?.name
                        val params = arrayOf("Service" to serviceName)
                        EventReporter.report(
                            "Click_Button_Later_DialogSuccessfulinstallation_WallpaperPreview",
                            *params,
                        )
                        helpers.m.L(
                            "Click_Button_Later_DialogSuccessfulinstallation_WallpaperPreview",
                            *params,
                        )
                        viewModel.reduceState(StateFlags(2, null, 24))
                    }
                    is SuccessDialogDismissed -> viewModel.reduceState(StateFlags(2, null, 25))
                    is ItemSelected -> viewModel.reduceState(EventReducers(event, null, 0))
                    is InstallFinished -> {
                        // State is read twice. The !! operators require a selected item and an
                        // items entry keyed by its wallpaper id, and they throw when either is
                        // missing.
                        val items = (viewModel.currentState() as WallpaperPreviewState).items
                        val selected = (viewModel.currentState() as WallpaperPreviewState).selectedItem!!
                        val item = items[selected.wallpaper.id]!!
                        // The install dialog flag is cleared on a copy of the item and written
                        // back through StateReducers variant 1 before the completion task starts.
                        val updated = item.copy(showInstallDialog = false)
                        viewModel.reduceState(StateReducers(updated, null, 1))
                        val completeUseCase = viewModel.completeUseCase
                        PreviewCallbacks(viewModel, null, 4)
                        // The completion task gets the use case and sendSideEffect and runs on the
                        // computation dispatcher.
                        Tasks.runWith(
                            TaskBlocks(completeUseCase, viewModel::sendSideEffect, null, 1),
                            Dispatch.computation,
                        )
                    }
                    // ToggleEditorClicked is matched as a single value rather than by type, and it
                    // emits a ServiceEffect for ServiceType.ToggleEditor.
                    ToggleEditorClicked -> viewModel.emitEvent(ServiceEffect(ServiceType.ToggleEditor))
                    is SettingToggled -> {
                        val setting = event.setting
                        // The setting is copied with the new enabled flag, and the owning item,
                        // looked up by the setting's wallpaperId, which must be present, is copied
                        // with it; SettingsReducers variant 0 gets both the event and the updated
                        // item.
                        val updatedSetting = setting.copy(isEnabled = event.enabled)
                        val item = (viewModel.currentState() as WallpaperPreviewState).items[setting.wallpaperId]!!
                        val updated = item.copy(settings = updatedSetting)
                        viewModel.reduceState(SettingsReducers(event, updated, null, 0))
                    }
                    is SettingValueChanged -> {
                        val setting = event.setting
                        // Same path as the toggle, but this one replaces value and uses
                        // SettingsReducers variant 1.
                        val updatedSetting = setting.copy(value = event.value)
                        val item = (viewModel.currentState() as WallpaperPreviewState).items[setting.wallpaperId]!!
                        val updated = item.copy(settings = updatedSetting)
                        viewModel.reduceState(SettingsReducers(event, updated, null, 1))
                    }
                }
            }
            6 -> {
                val wallpaper = target as Wallpaper
                val viewModel = subject as WallpaperPreviewViewModel
                // The WallpaperReducers variant 1 reduction is applied before any logging or
                // access checks, so it runs on every install click.
                viewModel.reduceState(WallpaperReducers(wallpaper, null, 1))
                val kind = wallpaper.kind
                val wallpaperId = wallpaper.id
                val fromGallery = wallpaper.fromGallery
                // Dynamic wallpapers log the dynamic-screen click, and gallery wallpapers log the
                // gallery click only when they are not dynamic, so a dynamic gallery wallpaper
                // logs just the first event.
                if (kind == WallpaperKind.DYNAMIC) {
                    EventLogger.log("Click_ButtonInstall_DynamicScreen", "Click_ButtonInstall_DynamicScreen", null)
                } else if (fromGallery) {
                    EventLogger.log("Click_ButtonInstall_GalleryScreen", "Click_ButtonInstall_GalleryScreen", null)
                }
                val accessManager = viewModel.accessManager
                // Premium users and gallery wallpapers skip the unlock check. For them, SIMPLE
                // wallpapers show the install dialog only when installAllowed and installReady are
                // both true, and otherwise reduce flag 29. Other kinds launch a mode 7 load with a
                // null category, which becomes Category.ALL. For example, a gallery SIMPLE
                // wallpaper with installAllowed true and installReady false ends in flag 29.
                if (accessManager.status().hasPremium || fromGallery) {
                    if (wallpaper.kind == WallpaperKind.SIMPLE) {
                        if ((viewModel.currentState() as WallpaperPreviewState).installAllowed &&
                            (viewModel.currentState() as WallpaperPreviewState).installReady
                        ) {
                            val item = (viewModel.currentState() as WallpaperPreviewState).items[wallpaperId]!!
                            val updated = item.copy(showInstallDialog = true)
                            viewModel.reduceState(StateReducers(updated, null, 2))
                            return Unit
                        }
                        viewModel.reduceState(StateFlags(2, null, 29))
                        return Unit
                    }
                    StateViewModel.launchOn(
                        viewModel,
                        IoDispatch.instance,
                        WallpaperPreviewActions(viewModel, null, 7),
                        2,
                    )
                    return Unit
                }
                // Locked wallpapers that can be unlocked with an ad need a stored unlock
                if (accessManager.status().canUnlockWithAd &&
                    !accessManager.status().hasPremium &&
                    wallpaper.isLocked &&
                    PreviewConfig.isUnlockCheckEnabled()
                ) {
                    // The stored unlock is looked up by wallpaper id; with no unlock stored,
                    // FlagReducers variant 0 is applied and the branch returns before variant 1.
                    val unlocked = viewModel.unlockRepository.isUnlocked(wallpaperId) as Boolean
                    if (!unlocked) {
                        viewModel.reduceState(FlagReducers(2, null, 0))
                        return Unit
                    }
                }
                // This is reached when any of the four ad-unlock conditions fails, or when the
                // wallpaper already has a stored unlock.
                viewModel.reduceState(FlagReducers(2, null, 1))
            }
            7 -> {
                val viewModel = subject as WallpaperPreviewViewModel
                // categoryLimit stays 0 unless the config enables limits and the stored
                // categoryToggle is ENABLED, in which case the toggle's value is used; for
                // example, an ENABLED toggle with value 30 gives a request limit of 30.
                var categoryLimit = 0
                if (PreviewConfig.isCategoryLimitEnabled()) {
                    // Only the first value of the settings flow is read, suspending until the
                    // repository provides one.
                    val settings = FlowOps.first(viewModel.settingsRepository.settings) as PreviewSettings
                    val toggle = settings.categoryToggle
                    if (toggle.status == FeatureStatus.ENABLED) {
                        categoryLimit = toggle.value
                    }
                }
                // A null target, as mode 6 passes, falls back to Category.ALL, and the sort order
                // is always DEFAULT.
                val request = CategoryRequest(target as Category? ?: Category.ALL, categoryLimit, SortOrder.DEFAULT)
                val categoryUseCase = viewModel.categoryUseCase
                // A selected item is required here; the !! throws when nothing is selected, before
                // the load task is started.
                val selected = (viewModel.currentState() as WallpaperPreviewState).selectedItem!!
                Tasks.runWith(
                    CategoryLoadBlock(
                        PreviewCallbacks(viewModel, null, 7),
                        selected,
                        categoryUseCase,
                        request,
                        viewModel::sendSideEffect,
                        null,
                    ),
                    Dispatch.computation,
                )
            }
            8 -> {
                // Feed screen dispatcher: close sends ScreenEffects(17), and selection passes
                // sendSideEffect, the wallpaper and its position to the select use case.
                val viewModel = target as WallpaperFeedViewModel
                when (val event = subject as FeedEvent) {
                    is FeedCloseClicked -> viewModel.sendSideEffect(ScreenEffects(17))
                    is FeedWallpaperSelected -> {
                        val selectUseCase = viewModel.selectUseCase
                        selectUseCase.execute(viewModel::sendSideEffect, event.wallpaper, event.position)
                    }
                }
            }
            9 -> {
                // The offset's animator is animated to 0.0f using the captured MotionSpec.
                val animator = (subject as AnimatedOffset).animator as AnimatedValue
                animator.animateTo(0.0f, target as MotionSpec)
            }
            10 -> {
                val sessionData = target as SessionData
                val manager = subject as SessionManager
                try {
                    // When the data store update (SessionUpdateBlock variant 1) succeeds, the
                    // branch returns at once and nothing else changes.
                    manager.dataStore.updateData(SessionUpdateBlock(manager, null, 1))
                    return Unit
                } catch (e: Exception) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
                    // After a failed update, the in-memory session is replaced only when isExpired
                    // reports the captured session as expired; otherwise the failure is just
                    // logged.
                    if (!manager.isExpired(sessionData)) {
                        return Unit
                    }
                    // New session details are generated from the old ones and the background time
                    // is cleared. Publishing is launched on the publisher's background dispatcher,
                    // and the session id is then updated with source FALLBACK.
                    val details = manager.generator.generateNext(sessionData.sessionDetails)
                    manager.currentSession = sessionData.copy(sessionDetails = details, backgroundTime = null)
                    val publisher = manager.publisher as SessionPublisher
                    Tasks.launchIn(
                        Tasks.scopeFor(publisher.backgroundDispatcher),
                        null,
                        null,
                        PublishBlock(publisher, details, null),
                        3,
                    )
                    SessionManager.updateSessionId(manager, details.sessionId, SessionSource.FALLBACK)
                }
            }
            11 -> {
                // Page updates from the holder's source are collected with PageCollector variant
                // 0, which is built around target.
                val updates = (subject as PageHolder).source.updates
                FlowOps.collectLatest(updates, PageCollector(target, null, 0))
            }
            12 -> {
                // Each interaction from the source is forwarded to target through
                // ForwardingCollector variant 10.
                val interactions = (subject as InteractionSource).interactions()
                interactions.collect(ForwardingCollector(target, 10))
            }
            13 -> {
                // isDragging is set to true before the mutate block and reset in finally, so it
                // returns to false even when the block throws or is cancelled.
                val dragState = subject as DragState
                val dragging = dragState.isDragging
                dragging.setValue(true)
                val scrollScope = dragState.scrollScope
                val lockTarget = dragState.lockTarget
                try {
                    // Target runs inside a MutateBlock at UserInput priority, on the drag's scroll
                    // scope and with its lockTarget.
                    Tasks.scoped(MutateBlock(MutatePriority.UserInput, scrollScope, target, lockTarget, null))
                } finally {
                    dragging.setValue(false)
                }
            }
            14 -> {
                // Editor dispatcher: close emits EditorCloseEffect, apply launches WorkBlock
                // variant 5 on IoDispatch, and each adjustment event maps to its own
                // EditorReducers variant, 0 through 5.
                val viewModel = target as EditorViewModel
                when (val event = subject as EditorEvent) {
                    is EditorCloseClicked -> viewModel.emitEvent(EditorCloseEffect)
                    is EditorApplyClicked -> StateViewModel.launchOn(
                        viewModel,
                        IoDispatch.instance,
                        WorkBlock(viewModel, null, 5),
                        2,
                    )
                    is BrightnessChanged -> viewModel.reduceState(EditorReducers(event, null, 0))
                    is ContrastChanged -> viewModel.reduceState(EditorReducers(event, null, 1))
                    is SaturationChanged -> viewModel.reduceState(EditorReducers(event, null, 2))
                    is BlurChanged -> viewModel.reduceState(EditorReducers(event, null, 3))
                    is DimChanged -> viewModel.reduceState(EditorReducers(event, null, 4))
                    is ColorChanged -> viewModel.reduceState(EditorReducers(event, null, 5))
                }
                // This runs after every event branch, so each editor event ends with a
                // ChainedBlock variant 24 reduction.
                viewModel.reduceState(ChainedBlock(viewModel, null, 24))
            }
            15 -> {
                val counter = kotlin.jvm.internal.c0_2()
                counter.b = Int.MIN_VALUE
                val state = (target as StateController).stateFlow
                // The controller's state flow is filtered through FlagReducers variant 6 and then
                // collected by a CountingCollector that also receives argument.
                val filtered = TransformStream(state, FlagReducers(2, null, 6), 3)
                filtered.collect(CountingCollector(counter, argument))
            }
            16 -> {
                val upstream = subject as DataStream
                val collector = ForwardingCollector(target, 11)
                val counter = kotlin.jvm.internal.c0_2()
                // Upstream values pass through a CountingCollector into a ForwardingCollector
                // (variant 11) that delivers them to target.
                upstream.collect(CountingCollector(collector, counter))
            }
            17 -> {
                val fetcher = target as PageFetcher
                val upstream = fetcher.generations.flow
                // The pipeline is built in order from the fetcher's generation flow. It is
                // filtered, mapped by a per-generation StreamStep (variant 3), forwarded and
                // wrapped in SafeStream, then combined with a second step (variant 4) before the
                // pages are emitted to argument.
                val filter = FilterBlock(2, null, 2, false)
                val transformed = TransformStream(filter, upstream)
                val step = StreamStep(fetcher, null, 3)
                val forwarding = ForwardingBlock(transformed, step, null, 20)
                val safe = SafeStream(forwarding)
                val pages = PageFlows.combineWith(StreamAdapter(safe, 2), StreamStep(null, fetcher, 4))
                pages.collect(EmitterCollector(argument, 0))
            }
            18 -> {
                // The snapshot's hints are turned into a stream and forwarded to target with
                // ForwardingCollector variant 13.
                val hints = FlowOps.streamOf((subject as PageSnapshot).hints)
                hints.collect(ForwardingCollector(target, 13))
            }
            19 -> {
                // Snapshot events go to target through ForwardingCollector variant 14.
                val events = (subject as PageSnapshot).events
                events.collect(ForwardingCollector(target, 14))
            }
            20 -> {
                val channel = subject as ProducerChannel
                try {
                    // The channel is closed normally only after the scoped block returns; any
                    // Throwable, including cancellation, cancels the channel with that cause
                    // instead of propagating.
                    Tasks.scoped(ScopedBlock(channel, target, null))
                    channel.close(null)
                } catch (e: Throwable) {
                    channel.cancelWith(false, e)
                }
            }
            // Runs ForwardingBlock with argument and target inside Tasks.scoped.
            21 -> Tasks.scoped(ForwardingBlock(argument, target, null))
            22 -> {
                // List screen dispatcher: it mirrors the feed branch, but close sends
                // ScreenEffects(20) instead of 17.
                val viewModel = target as WallpaperListViewModel
                when (val event = subject as WallpaperListEvent) {
                    is ListCloseClicked -> viewModel.sendSideEffect(ScreenEffects(20))
                    is ListWallpaperSelected -> {
                        val selectUseCase = viewModel.selectUseCase
                        selectUseCase.execute(viewModel::sendSideEffect, event.wallpaper, event.position)
                    }
                }
            }
            23 -> {
                // The response body is streamed into the target file. A writer job is launched in
                // GlobalTaskScope, named file-writer and running on IoDispatch, and it reads from
                // a new ByteChannel. A completion handler ties the job's end to the channel, and
                // closing the channel is linked back to the job through JobAttachment. The body is
                // then copied into that channel and closed, and the copy result is returned.
                val content = BodyReader.readBody(argument) as ByteReadChannel
                val file = target as File
                val context = CoroutineName("file-writer").plus(IoDispatch.instance)
                val writeBlock = ForwardingBlock(file, null, 9)
                val channel = io.ktor.utils.io.ByteChannel()
                val job = Tasks.launchIn(
                    GlobalTaskScope.instance,
                    context,
                    null,
                    TransferBlock(writeBlock, channel, null, 7),
                    2,
                )
                job.onCompletion(CompletionHandler(channel, 18))
                val writer = channel.onClose(JobAttachment(job, null, 1) as suspend () -> Unit)
                return content.copyAndClose(writer)
            }
            24 -> {
                // A POST request carrying the wallpaper id and the android id as parameters is
                // built on the shared API client and executed.
                val client = ApiClients.instance.client()
                val wallpaperId = subject as String
                val androidId = target as String
                val request = RequestBuilder()
                RequestUrls.setPath(request, "v1/public/wallpaper/downloads")
                RequestParameters.add(request, "id", wallpaperId)
                RequestParameters.add(request, "androidId", androidId)
                request.setMethod(RequestMethods.POST)
                PreparedCall(request, client).execute()
            }
            25 -> {
                val pointer = subject as PointerState
                val scrollLock = target as ScrollLock
                // While the pointer is down, scrolling is stopped at PreventUserInput priority.
                // Once the pointer is up, any held lock is released. Because the release check
                // requires the pointer to be up, a lock is never released in the same call that
                // stops it.
                if (pointer.isDown()) {
                    scrollLock.stop(MutatePriority.PreventUserInput)
                }
                if (scrollLock.isLocked() && !pointer.isDown()) {
                    scrollLock.release()
                }
            }
            26 -> {
                // StoreUpdate variant 1, carrying argument, is handed to the accessor's runner.
                val accessor = (target as MediatorHolder).accessor
                accessor.runner.execute(StoreUpdate(accessor, argument, null, 1))
            }
            27 -> {
                val storage = subject as JavaDataStorage
                val isEditing = storage.isEditing
                // isEditing guards against nested edits: a nested call throws before touching the
                // store, and a null value counts as not editing.
                if (isEditing.get() == true) {
                    throw IllegalStateException(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ",
                    )
                }
                // The flag is set before the edit and cleared in finally, so an exception inside
                // the edit still resets it for the next caller.
                isEditing.set(true)
                try {
                    // The result of the data store edit, run with ChainedBlock variant 25 around
                    // target, is returned directly.
                    return storage.dataStore.edit(ChainedBlock(target, null, 25))
                } finally {
                    isEditing.set(false)
                }
            }
            28 -> {
                // Fentanix dispatcher: each event either sends to a channel, calls a use case
                // directly, reduces state, or runs a block on the computation dispatcher.
                val viewModel = target as FentanixViewModel
                when (val event = subject as FentanixEvent) {
                    FentanixStartClicked -> {
                        // The fentanix state is read once at click time and passed to the start
                        // task.
                        val state = viewModel.stateHolder.state.getValue() as FentanixState
                        Tasks.runWith(
                            FentanixBlocks(state, viewModel::reduceState, viewModel::sendSideEffect, null, 3),
                            Dispatch.computation,
                        )
                    }
                    is FentanixToggled -> {
                        // The toggle block receives the new enabled value, the use case and
                        // reduceState, so the result is reduced from within the task.
                        val toggleUseCase = viewModel.toggleUseCase
                        Tasks.runWith(
                            ToggleBlock(event.enabled, toggleUseCase, viewModel::reduceState, null),
                            Dispatch.computation,
                        )
                    }
                    is FentanixWallpaperChanged -> viewModel.wallpaperEvents.send(Pair(event.wallpaper, event.flag))
                    is FentanixIntervalSelected -> viewModel.intervalUseCase.select(event.interval)
                    // Refresh runs WorkBlock variant 20, which only receives reduceState.
                    FentanixRefreshRequested -> Tasks.runWith(
                        WorkBlock(viewModel::reduceState, null, 20),
                        Dispatch.computation,
                    )
                    FentanixSettingsClicked -> {
                        // The settings task is the only fentanix task that adds NonCancellableJob
                        // to the computation dispatcher.
                        val settingsUseCase = viewModel.settingsUseCase
                        Tasks.runWith(
                            TaskBlocks(viewModel::sendSideEffect, settingsUseCase, null, 9),
                            Dispatch.computation.plus(NonCancellableJob.instance),
                        )
                    }
                    is FentanixCategorySelected -> {
                        // The selected category and the use case go to TaskBlocks variant 10.
                        val categoryUseCase = viewModel.categoryUseCase
                        Tasks.runWith(
                            TaskBlocks(event.category, categoryUseCase, null, 10),
                            Dispatch.computation,
                        )
                    }
                    FentanixPermissionRequested -> {
                        // The permission request runs FentanixBlocks variant 2 with reduceState
                        // and the permission use case.
                        val permissionUseCase = viewModel.permissionUseCase
                        Tasks.runWith(
                            FentanixBlocks(viewModel::reduceState, permissionUseCase, null, 2),
                            Dispatch.computation,
                        )
                    }
                    FentanixPermissionDialogCancelled -> {
                        // The cancellation is logged to both analytics sinks under the same name
                        // before FlagReducers variant 12 is applied.
                        AppMetrica.reportEvent("Fentanix_Permission_Dialog_Cancel")
                        EventTracker.getInstance().logEvent(null, "Fentanix_Permission_Dialog_Cancel")
                        viewModel.reduceState(FlagReducers(2, null, 12))
                    }
                }
            }
            else -> {
                // Every mode above 28 lands here: the history repository is turned into a flow by
                // TaskBlocks variant 18 and collected into target through RefCollector variant 2.
                val repository = (subject as HistoryViewModel).repository
                val updates = FlowOps.flowFrom(TaskBlocks(repository, null, 18))
                updates.collect(RefCollector(target, 2))
            }
        }
        // This is the shared Unit result for every branch that does not return on its own.
        return Unit
    }
}
