package app.ui7

import app.flow3.DeviceInfoProvider
import errors.UiError
import errors.toUiError
import failure.Failure
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import wallpaper.state.WallpaperListState
import tracking.EventTracker
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper4.WallpaperAvailabilityChecker
import app.receiver.StatefulViewModel

class WallpaperListViewModel(
  val groupId: String,
  val getWallpaperGroupsUseCase: DiskWallpaperGroupHolder,
  val checkCategoryIsNotEmptyUseCase: WallpaperAvailabilityChecker,
  val deviceInfoProvider: DeviceInfoProvider,
) : StatefulViewModel<WallpaperListState>(WallpaperListState()) {

  /**
   * Property initializers run before init, so loading starts on IO before the tracking event
   * below.
   */
  var _launchedJob: Job = launchIn(Dispatchers.IO) {
    WallpaperGroupLoader(this@WallpaperListViewModel).loadAll()
  }

  init {
    if (groupId == "DynamicWallpapers") {
      EventTracker.track("Show_WallpaperList_DynamicScreen")
      helpers.m.K("Show_WallpaperList_DynamicScreen")
    }
  }

  override fun shouldReportError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
    val result = exception.toUiError()
    // The error is always shown; the return value only decides reporting.
    launchIn { showError(result) }
    return result.shouldReport()
  }

  /** The groups' use case under the name the loader reads it by. */
  val wallpaperGroupsUseCase: DiskWallpaperGroupHolder
    get() = getWallpaperGroupsUseCase

  /** The running load of the group; a reload cancels it and starts another. */
  var loadJob: Job
    get() = _launchedJob
    set(value) {
      _launchedJob = value
    }

  /** Applies one of the loader's state steps ([GroupStateUpdate]). */
  suspend fun launchLoad(step: suspend (WallpaperListState) -> WallpaperListState) {
    reduceState { step(this) }
  }

  /** Hands [effect] to the screen (its navigator). */
  fun dispatch(effect: Any) = sendEffect(effect)

  /** The load failed: the screen stops loading and shows [error]. */
  fun showError(error: UiError) {
    updateState { copy(isLoading = false, failure = Failure(error.cause)) }
  }

  fun onBackPressed() {
    launchIn { WallpaperGroupLoader(this@WallpaperListViewModel, 1)(this) }
  }

  fun reload() {
    launchIn { WallpaperGroupLoader(this@WallpaperListViewModel, 2)(this) }
  }
}
