/*
 * Runs one of many unrelated suspend tasks for wallpaper screens, catalog lists, sharing, settings
 * and wallpaper services, chosen by an integer case index fixed at construction. Each instance
 * keeps two untyped captured values and casts them to whatever its case expects, so a wrong value
 * for an index fails with a ClassCastException only when invoked. The argument passed to invoke is
 * used by cases 0, 18 and 21 and ignored by the rest. Case 10 builds a case-19 instance to persist
 * its choice, and cases 24 to 28 delegate to private helpers.
 */
package app.wallpaper5

import activityholder.ActivityHolder
import activityholder.ShareFlags
import adplacements.InterstitialPlacement
import adplacements.NativeAdPlacement
import analytics.AnalyticsLogger
import android.net.Uri
import android.provider.MediaStore
import android.service.wallpaper.WallpaperService
import fentanix.ExitDialogActions
import fentanix.PlacementActions
import autochangerdata.FentanixPreferences
import autochangerdata.LayoutCopyBlock
import autochangerdata.LayoutRepository
import autochangerdata.MediaChangeSource
import autochangerdata.MediaObserver
import catalog.ActionCallback
import catalog.ListUpdateBlock
import catalogitems.AdItem
import catalogitems.CatalogItem
import catalogstate.OpenCategory
import catalogstate.OpenCouple
import catalogstate.OpenFavorites
import catalogvm.CatalogViewModel
import app.ads3.StateCollector
import work.constraints.ConstraintsNotMet
import constraints.NetworkConstraints
import detection.GestureDetector
import dialogs.InstallDialogState
import errors.ErrorText
import events.EventLogger
import files.FileHelpers
import fluid.FluidSettings
import fluid.FluidSettingsApplier
import gesturecallbacks.GestureCallback
import gestures.GestureHandlers
import gesturestate.GestureState
import imagedecode.DataSource
import coil3.fetch.SourceFetchResult
import install.InstallFlags
import interstitials.InterstitialAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import loading.LoadBlock
import maintenance.TechnicalWorksChecker
import model.AutochangerMode
import model.CatalogEntry
import model.CatalogType
import model.StoreType
import model.WallpaperLayout
import model.WallpaperPlacement
import mvi.BaseViewModel
import observable.ObservedState
import observation.StateObservers
import observers.ObserverRelease
import optionsintents.ExitClicked
import optionsintents.ExitScreen
import optionsintents.OptionSelected
import optionsintents.OptionsIntent
import optionsvm.OptionsViewModel
import placement.PlacementChoice
import pointer.PointerScope
import preview.InstallationChecker
import preview.WallpaperUpdate
import previewtasks.InstalledServiceBlock
import reducers.EventReduceBlock
import reducers.PreviewReducer
import reducers.ResetReduceBlock
import scopes.ScopedCalls
import screens.TechnicalWorksReducer
import screenstate.TechnicalWorksStateBlock
import services.WallpaperServiceType
import settingsintents.BackClicked
import settingsintents.CloseScreen
import settingsintents.ModeChanged
import settingsintents.OptionChanged
import settingsintents.SettingsIntent
import settingsvm.SettingsReduceBlock
import settingsvm.SettingsViewModel
import sharing.ShareDialogBlock
import sharing.WallpaperSharer
import taps.TapHandler
import tasks.PageLoadBlock
import tasks.ReducerHost
import tasks.StoreUpdateBlock
import tasks.ViewModelTaskBlock
import telemetry.AppTelemetry
import transactions.TransactionElement
import uievents.UiEventBlock
import uriimport.UriImporter
import viewevents.ViewEvent
import wallpaperintents.LoadMore
import wallpaperintents.Refresh
import wallpaperintents.Retry
import wallpaperintents.SelectPage
import wallpaperintents.WallpaperIntent
import wallpapers.dynamic.ui.DynamicWallpaperService
import wallpapers.fluid.FluidWallpaperService
import wallpapervm.WallpaperViewModel
import androidx.work.Logger
import java.io.File
import java.util.concurrent.CancellationException

/**
 * One suspend block shared by several screens and services; [caseIndex] selects the work to run.
 * Blocks built with only a captured value receive their scope or response as the invoke argument.
 */
internal class WallpaperSuspendBlock(
   private val firstArg: Any?,
   private val secondArg: Any?,
   private val caseIndex: Int,
) : suspend (Any?) -> Any? {

   /**
    * Leaves firstArg null, so it only suits cases that read just secondArg and the invoke
    * argument, such as 0, 18, 21 and 22.
    */
   constructor(secondArg: Any?, caseIndex: Int) : this(null, secondArg, caseIndex)

   /**
    * Returns Unit for every case except 0, 21, 24 to 27 and the fallback branch, which return what
    * their work produces; case 28 never returns.
    */
   override suspend fun invoke(value: Any?): Any? {
      // Any index above 28, or below 0, falls to the else branch, which treats firstArg as a
      // suspend function and calls it with secondArg.
      when (this.caseIndex) {
         0 -> {
            // The invoke argument is the network response here, while the fetcher comes from the
            // captured value.
            val fetcher = this.secondArg as ImageFetcher
            val response = value as FetchResponse
            // A response without a body fails the fetch with IllegalStateException before any
            // decoding starts.
            val body = response.body ?: throw IllegalStateException("body == null")
            val source = fetcher.readSource(body)
            // The MIME type is derived from both the fetcher URL and the response Content-Type
            // header, and the result is tagged as coming from the network.
            val mimeType = ImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
            return SourceFetchResult(source, mimeType, DataSource.NETWORK)
         }
         1 -> {
            val repository = (this.firstArg as InstallationChecker).repository
            // The installed-service lookup runs on the Default dispatcher; a null result means no
            // matching service was found.
            val service = withContext(Dispatchers.Default, InstalledServiceBlock(repository, 15))
            // The success dialog is flagged and logged only when a service was found and
            // showSuccessDialog is set; in every other case control falls through and UI event 14
            // is sent to the callback instead.
            if (service != null) {
               if (InstallFlags.showSuccessDialog) {
                  InstallDialogState.wasShown = true
                  val params = arrayOf(Pair("Service", (service as WallpaperServiceType).name))
                  AnalyticsLogger.logEvent("Show_DialogSuccessfulinstallation_WallpaperPreview", *params)
                  AppTelemetry.trackEvent("Show_DialogSuccessfulinstallation_WallpaperPreview", *params)
                  return Unit
               }
            }
            (this.secondArg as ActionCallback).invoke(UiEventBlock(14))
         }
         2 -> {
            // A null wallpaper skips the reducer update, but the swipe event is still logged
            // below.
            val wallpaper = this.firstArg
            if (wallpaper != null) {
               (this.secondArg as PreviewReducer).invoke(WallpaperUpdate(2, wallpaper))
            }

            EventLogger.log("Swipe_Wallpaper_WallpaperPreview", "Swipe_Wallpaper_WallpaperPreview", null)
         }
         3 -> {
            EventLogger.log("Show_Screen_TechnicalWorks", "Show_Screen_TechnicalWorks", null)
            // The maintenance mode is read from the current app config at call time, after the
            // screen-shown event is logged.
            val maintenanceMode = (this.firstArg as TechnicalWorksChecker).appConfig.current().maintenanceMode
            (this.secondArg as TechnicalWorksReducer).invoke(TechnicalWorksStateBlock(maintenanceMode, 1))
         }
         4 -> GestureHandlers.handle(this.firstArg as GestureState, this.secondArg as GestureCallback)
         // Collection suspends until the flow completes, so this case only returns when the
         // upstream flow ends or the coroutine is cancelled.
         5 -> (this.firstArg as Flow<Any?>).collect(StateCollector(this.secondArg, 16))
         6 -> {
            val sharer = this.secondArg as WallpaperSharer
            val wallpaper = this.firstArg as WallpaperLayout
            try {
               // Without a registered activity the share attempt fails at once and goes through
               // the catch branch below.
               val activity = ActivityHolder.activity ?: throw IllegalStateException("Activity not provided")
               // The !! makes a null device-protected context throw NullPointerException, which
               // the catch branch also handles.
               val context = activity.applicationContext.createDeviceProtectedStorageContext()!!
               val uri: Uri
               // An empty source Uri always leads to a share Uri built by the sharer, the same
               // path used for sources containing this package name.
               if (wallpaper.sourceUri().length > 0) {
                  val source = wallpaper.sourceUri()
                  val packageName = sharer.context.packageName
                  // Uris pointing into this app are rebuilt so that other apps can read them
                  uri = if (!source.contains(packageName, false)) {
                     Uri.parse(wallpaper.sourceUri())
                  } else {
                     sharer.createShareUri(context, wallpaper)
                  }
               } else {
                  uri = sharer.createShareUri(context, wallpaper)
               }
               // getType may return null for a Uri the resolver cannot type; the value is passed
               // to the dialog unchecked.
               val type = context.contentResolver.getType(uri)
               val link = if (sharer.appConfig.current().store == StoreType.GooglePlay) {
                  "https://play.google.com/store/apps/details?id=com.example.wallpaper"
               } else {
                  "https://vendor.example/index.php/app/markets/"
               }
               // The sharing flag is set before the dialog is shown on the Main dispatcher, so it
               // is already true while the dialog is open.
               ShareFlags.isSharing = true
               withContext(Dispatchers.Main, ShareDialogBlock(activity, link, uri, type, 0))
            } catch (e: Exception) {
               // Cancellation is rethrown so the coroutine still cancels normally instead of being
               // logged as a share error.
               if (e is CancellationException) {
                  throw e
               }
               // The error id is built from the exception and the prefix, then logged with the
               // message and recorded in telemetry before the failure task runs on Main.
               val id = ErrorText.describe(e, StringBuilder("Error open share dialog: "))
               AnalyticsLogger.logError(id, e.message.toString(), e)
               AppTelemetry.recordError(e)
               withContext(Dispatchers.Main, ViewModelTaskBlock(sharer, 16))
            }
         }
         7 -> {
            val viewModel = this.secondArg as OptionsViewModel
            val intent = this.firstArg as OptionsIntent
            // ExitClicked is compared by equality as a single object, while option selections are
            // matched by type; any other intent throws.
            if (intent == ExitClicked) {
               viewModel.postSideEffect(ExitScreen)
            } else {
               if (intent !is OptionSelected) {
                  throw NoWhenBranchMatchedException()
               }
               // The selector receives the reducer as a function reference, so the state change
               // happens inside select.
               viewModel.optionSelector.select(viewModel::reduceState, intent.option)
            }
         }
         // The captured value order is reversed here: firstArg is the importer and secondArg the
         // Uri to import.
         8 -> (this.firstArg as UriImporter).storage.importUri(this.secondArg as Uri)
         9 -> {
            // The click is logged, then UI event 26 is sent, and only after that is the
            // autochanger mode set to DISABLED.
            EventLogger.log("Click_ButtonExitDialog_Fentanix", "Click_ButtonExitDialog_Fentanix", null)
            (this.firstArg as ActionCallback).invoke(UiEventBlock(26))
            (this.secondArg as ExitDialogActions).preferences.setMode(AutochangerMode.DISABLED)
         }
         10 -> {
            val choice = this.firstArg as PlacementChoice
            // Ordinals 0, 1 and 2 map to home, lock and both; any other ordinal throws before
            // anything is saved or logged.
            val placement = when (choice.ordinal) {
               0 -> WallpaperPlacement.HOME_SCREEN
               1 -> WallpaperPlacement.LOCK_SCREEN
               2 -> WallpaperPlacement.BOTH
               else -> throw NoWhenBranchMatchedException()
            }
            val preferences = (this.secondArg as PlacementActions).preferences
            // Persistence is delegated to case 19 of this class, with the preferences as firstArg
            // and the chosen placement as secondArg.
            ScopedCalls.run(WallpaperSuspendBlock(preferences, placement, 19))
            // The analytics label is derived from the same ordinal, so ordinal 1 saves LOCK_SCREEN
            // and logs "Lockscreen".
            val label = when (choice.ordinal) {
               0 -> "Mainscreen"
               1 -> "Lockscreen"
               2 -> "Both"
               else -> throw NoWhenBranchMatchedException()
            }
            val params = arrayOf(Pair("Placement", label))
            AnalyticsLogger.logEvent("Click_Button_PlacementInstall_Fentanix", *params)
            AppTelemetry.trackEvent("Click_Button_PlacementInstall_Fentanix", *params)
         }
         // No second argument is passed to the detector; taps are routed to a handler built from
         // secondArg.
         11 -> GestureDetector.detect(this.firstArg as PointerScope, null, TapHandler(this.secondArg, 2))
         12 -> (this.firstArg as FluidSettingsApplier).applySettings(this.secondArg as FluidSettings)
         13 -> {
            // Layout updates are collected for the engine's preview flag, so preview and live
            // engines read the layouts for their own mode; collection runs until the flow ends.
            val engine = this.secondArg as WallpaperService.Engine
            (this.firstArg as FluidWallpaperService).layoutRepository.layouts(engine.isPreview)
               .collect(StateCollector(engine, 17))
         }
         14 -> {
            val intent = this.firstArg as SettingsIntent
            val viewModel = this.secondArg as SettingsViewModel
            // BackClicked returns early after posting the close effect, so the when below only
            // sees the other intents.
            if (intent == BackClicked) {
               viewModel.postSideEffect(CloseScreen)
               return Unit
            }
            when (intent) {
               is ModeChanged -> {
                  // State is reduced first, then the mode is written to the settings store, and a
                  // reset reduction runs last.
                  viewModel.reduce(SettingsReduceBlock(intent, 0))
                  viewModel.settingsStore.setMode(intent.enabled)
                  viewModel.reduce(ResetReduceBlock(2, null, 16))
               }
               is OptionChanged -> {
                  // Unlike ModeChanged, the new value is written straight into the store's state
                  // flow rather than through setMode.
                  viewModel.reduce(SettingsReduceBlock(intent, 1))
                  val store = viewModel.settingsStore
                  // only the first state field changes
                  store.state.value = store.state.value.copy(intent.enabled)
               }
               else -> throw NoWhenBranchMatchedException()
            }
         }
         15 -> {
            val viewModel = this.secondArg as CatalogViewModel
            val adsConfig = viewModel.adsConfig
            // Entries whose id is in the excluded set are dropped before mapping, so ad indices
            // count only visible items.
            val visible = (this.firstArg as ArrayList<CatalogEntry>).filter {
               !CatalogViewModel.excludedIds.contains(it.id)
            }
            val items = visible.map { CatalogItem(it.image, it.id, it.name, it.count) }
            // Ads are mixed in only when ads are enabled and the user is not premium; otherwise
            // the plain list is reduced with block code 1.
            if (adsConfig.isAdsEnabled() && !viewModel.billing.state().isPremium()) {
               // The catalog type ordinal picks the ad placement; an unknown ordinal throws and no
               // list update is made.
               val placement = when (viewModel.currentState().type.ordinal) {
                  0 -> NativeAdPlacement.CATEGORIES
                  1 -> NativeAdPlacement.COMPILATIONS
                  2 -> NativeAdPlacement.SEARCH
                  3 -> NativeAdPlacement.FEED
                  else -> throw NoWhenBranchMatchedException()
               }
               // Only categories and compilations read an interval from remote config; search and
               // feed get 0, which means no ads.
               val adInterval = if (placement == NativeAdPlacement.CATEGORIES) {
                  adsConfig.remoteValue<Int>("NativeAdCount_Categories")
               } else if (placement == NativeAdPlacement.COMPILATIONS) {
                  adsConfig.remoteValue<Int>("NativeAdCount_Compilations")
               } else {
                  0
               }
               // Example: seven items, interval 3 and maxAds 1 give items 0 to 2, an ad tagged 3,
               // items 3 to 6, and no ad at index 6 because the cap is reached.
               val maxAds = adsConfig.maxNativeAds()
               if (adInterval != 0) {
                  // an ad goes before every adInterval-th item; maxAds == 0 means no limit
                  val withAds = ArrayList<Any>()
                  var insertedAds = 0
                  for ((index, item) in items.withIndex()) {
                     // Index 0 never gets an ad, so a list shorter than adInterval + 1 items has
                     // no ads at all.
                     if (index != 0 && index % adInterval == 0) {
                        // A maxAds of 0 skips the counter entirely, so insertedAds stays 0 in that
                        // branch.
                        if (maxAds == 0) {
                           withAds.add(AdItem(placement, index))
                        } else if (insertedAds != maxAds) {
                           withAds.add(AdItem(placement, index))
                           insertedAds++
                        }
                        withAds.add(item)
                     } else {
                        withAds.add(item)
                     }
                  }
                  // Block codes 2 and 3 separate the list with ads from the list left plain
                  // because the interval was 0.
                  viewModel.reduce(ListUpdateBlock(withAds, 2))
               } else {
                  viewModel.reduce(ListUpdateBlock(items, 3))
               }
            } else {
               viewModel.reduce(ListUpdateBlock(items, 1))
            }
         }
         // The captured event is wrapped in a reduce block and applied through the base view
         // model's reducer.
         16 -> (this.firstArg as BaseViewModel).reduce(EventReduceBlock(this.secondArg, 1))
         17 -> {
            val item = this.secondArg as CatalogItem
            val viewModel = this.firstArg as CatalogViewModel
            val adsConfig = viewModel.adsConfig
            // The interstitial is shown only for collection and category catalogs whose remote
            // flag is on, and it is requested before navigation is posted.
            if (viewModel.currentState().type == CatalogType.COLLECTION) {
               if (adsConfig.remoteValue<Boolean>("InterstitialAd_Compilations_CardCompilation_Enabled")) {
                  InterstitialAds.show(InterstitialPlacement.COMPILATION_CARD)
               }
            } else if (viewModel.currentState().type == CatalogType.CATEGORY) {
               if (adsConfig.remoteValue<Boolean>("InterstitialAd_Categories_CardCategory_Enabled")) {
                  InterstitialAds.show(InterstitialPlacement.CATEGORY_CARD)
               }
            }
            // Navigation is chosen by exact, case-sensitive name match: "Favorites" opens
            // favorites, "Couple" opens the couple screen with the item id, and any other name
            // opens a category.
            if (item.name != "Favorites") {
               if (item.name == "Couple") {
                  viewModel.postSideEffect(OpenCouple(item.id))
               } else {
                  viewModel.postSideEffect(OpenCategory(item.id))
               }
            } else {
               viewModel.postSideEffect(OpenFavorites)
            }
         }
         18 -> {
            val source = this.secondArg as MediaChangeSource
            // The invoke argument is the producer scope of a callback flow, which the observer
            // uses to emit changes.
            val scope = value as ProducerScope<Any?>
            // The observer is registered on the external files Uri with descendants included, so
            // changes under any child Uri notify it.
            val observer = MediaObserver(scope)
            source.context.contentResolver
               .registerContentObserver(MediaStore.Files.getContentUri("external"), true, observer)
            // This suspends until the producer is closed, then runs the release block with the
            // source and observer.
            scope.awaitClose(ObserverRelease(3, source, observer))
         }
         19 -> {
            val preferences = this.firstArg as FentanixPreferences
            // The placement captured in secondArg is handed to the store update block that
            // rewrites the preferences data.
            preferences.dataStore.updateData(StoreUpdateBlock(preferences, this.secondArg, 16))
         }
         20 -> {
            val repository = this.firstArg as LayoutRepository
            // The layouts directory is created if missing, then cleared before the copy runs.
            val layoutsDir = File(repository.context.filesDir, "layouts")
            if (!layoutsDir.exists()) {
               layoutsDir.mkdirs()
            }
            FileHelpers.clearDirectory(layoutsDir)
            // The copy result is cast to WallpaperLayout; any other type fails here before the
            // current file is written.
            val layout = ScopedCalls.run(LayoutCopyBlock(repository, this.secondArg, 0)) as WallpaperLayout
            val current = File(repository.context.filesDir, "current")
            // The copied layout is serialized as JSON into the "current" file under filesDir.
            FileHelpers.writeText(current, Json.encodeToString(layout))
         }
         21 -> {
            // The invoke argument must be a coroutine scope whose context holds a
            // TransactionElement; without one the block fails before running.
            if ((value as CoroutineScope).coroutineContext[TransactionElement.Key] == null) {
               throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
            // The captured block's result is returned unchanged to the caller.
            return (this.secondArg as suspend () -> Any?).invoke()
         }
         22 -> {
            // After a one-second wait the not-met state is pushed with trySend, which does not
            // suspend, and its result is ignored.
            delay(1000L)
            Logger.get().debug(
               NetworkConstraints.TAG,
               "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
            )
            (this.secondArg as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
         }
         23 -> {
            val engine = this.secondArg as WallpaperService.Engine
            val service = this.firstArg as DynamicWallpaperService
            // The scene loader is prepared before layout collection starts, so layouts arrive only
            // after preparation finishes.
            service.sceneLoader.prepare()
            service.layoutRepository.layouts(engine.isPreview).collect(StateCollector(engine, 18))
         }
         // Cases 24 to 27 return their helper results; case 28 never returns.
         24 -> return this.runReducer()
         25 -> return this.handleIntent()
         26 -> return this.emitEvent()
         27 -> return this.emitSideEffect()
         28 -> this.runBlock()
         else -> return (this.firstArg as suspend (Any?) -> Any?).invoke(this.secondArg)
      }

      return Unit
   }

   /**
    * Applies the host's store update on the Default dispatcher, passing the wallpaper view model's
    * reducer by reference.
    */
   private suspend fun runReducer(): Any? {
      val host = this.firstArg as ReducerHost
      val viewModel = this.secondArg as WallpaperViewModel
      withContext(Dispatchers.Default, StoreUpdateBlock(host, viewModel::reduceState, 0))
      return Unit
   }

   /**
    * Each wallpaper intent runs its work on the Default dispatcher except Retry, which calls the
    * retry handler on the caller's context; any other intent throws.
    */
   private suspend fun handleIntent(): Any? {
      val viewModel = this.secondArg as WallpaperViewModel
      when (val intent = this.firstArg as WallpaperIntent) {
         is Refresh -> withContext(Dispatchers.Default, ViewModelTaskBlock(viewModel::sendSideEffect, 0))
         is SelectPage -> withContext(
            Dispatchers.Default,
            PageLoadBlock(viewModel.currentState(), viewModel.pageLoader, viewModel::reduceState, intent.page)
         )
         is LoadMore -> withContext(
            Dispatchers.Default,
            LoadBlock(viewModel.loader, viewModel.currentState(), viewModel::reduceState, 1)
         )
         is Retry -> viewModel.retryHandler.retry()
         else -> throw NoWhenBranchMatchedException()
      }
      return Unit
   }

   /**
    * Sends the captured view event into the view model's events channel, suspending while that
    * channel cannot accept it.
    */
   private suspend fun emitEvent(): Any? {
      (this.firstArg as BaseViewModel).events.send(this.secondArg as ViewEvent)
      return Unit
   }

   /**
    * The side effect is built by calling the captured factory only when this case runs, then sent
    * into the side-effects channel.
    */
   private suspend fun emitSideEffect(): Any? {
      val viewModel = this.firstArg as BaseViewModel
      // The factory runs before send, so an exception from it means nothing is sent.
      viewModel.sideEffects.send((this.secondArg as () -> Any).invoke())
      return Unit
   }

   // never returns normally
   private suspend fun runBlock(): Nothing =
      StateObservers.observeForever(this.firstArg as ObservedState, this.secondArg as suspend (Any?) -> Unit)
}
