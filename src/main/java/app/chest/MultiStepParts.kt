package app.chest

import app.download.LayoutState
import app.error.AppError
import app.inputs.BoolValue
import app.wallpaper9.GroupType
import failure.Failure
import tj.BaseState
import wallpaper.state.WallpaperListState

// Names and forms MultiStepCoroutine's bodies use, over the classes that hold them.

/** The chest screen's start dependencies (MultiStepCoroutine kind 0: the chests it shows). */
typealias LoggingService = FreeChestDependencies

/** A request to load one wallpaper of a list (MultiStepCoroutine kind 11 hands it to the list's callback). */
class LoadWallpaperRequest(@JvmField val wallpaper: Any?)

/** A config key's default: [BoolValue.isDefault] holds the value the key falls back to. */
internal val BoolValue.defaultValue: Boolean get() = isDefault

/** A loaded item holds its layout; before it is loaded there is none. */
internal val LayoutState.bitmap: Any? get() = layout

/** The failed-load copy: a state that is not loading and holds an error is not a success. */
internal fun LayoutState.copy(isLoading: Boolean, isSuccess: Boolean, error: AppError?): LayoutState =
    copy(isLoading = isLoading, error = if (isSuccess) null else error)

/** The copy under the group's own names: its name, type, the list settings and the failure. */
internal fun WallpaperListState.copy(name: String, type: GroupType?, settings: BaseState, error: Failure?): WallpaperListState =
    copy(groupName = name, groupType = type, settings = settings, failure = error)
