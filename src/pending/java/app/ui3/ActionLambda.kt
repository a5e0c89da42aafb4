/*
 * A zero-argument callback whose behavior is chosen by kind. Its three stored values, scope, state
 * and context, are cast to different types in each branch. Kinds 1 and 2 return a newly built item
 * provider. Every other kind performs a side effect and returns Unit, so callers of those kinds
 * get no useful result.
 */
package app.ui3

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import feed.FeedAction
import feed.ProceedEvent
import guest.GuestSession
import keys.KeyIndexMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lazylist.IntervalContent
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.ListState
import manage.ManageUiState
import paging.PageItemProvider
import ranges.IndexRange
import session.SessionState
import snapshot.ObservableValue
import tasks.WallpaperTask
import wallpaper.WallpaperDetails
import kotlin.jvm.functions.Function0

class ActionLambda(
    val kind: Int,
    val scope: Any?,
    val state: Any?,
    val context: Any?
) : Function0<Any?> {

    /**
     * Fixes kind at 2 and takes its arguments in the order (context, scope, state), which the
     * primary constructor stores as (scope, state, context).
     */
    constructor(context: MutableState<*>, scope: MutableState<*>, state: () -> Any?) :
        this(2, scope, state, context)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val action = scope as FeedAction
                val onAction = state as (Any?) -> Any?
                val allClear = context as MutableState<Any?>
                // When the action is disabled onAction is not called at all; only the allClear
                // flag is set to true.
                if (action.isEnabled) {
                    onAction.invoke(ProceedEvent)
                } else {
                    allClear.value = true
                }
            }
            1 -> {
                val vm = scope as p1.g0_2
                // These locals shadow the properties of the same names, so from here on state and
                // context mean the cast values.
                val state = state as ListState
                val context = context as ItemScope
                val device = vm.value as IntervalContent
                // The range is read each time invoke runs, so each provider reflects the nearest
                // range at the moment it is built, not at construction.
                val mode = (state.scrollPosition.nearestRange as ObservableValue).value as IndexRange
                // The item provider pairs the current content with a key map limited to the visible range.
                return ItemProvider(
                    state,
                    device,
                    context,
                    KeyIndexMap(mode, device)
                )
            }
            2 -> {
                val controls = context as MutableState<*>
                val pager = scope as MutableState<*>
                // The index lambda is called on every invoke, and toInt truncates a non-integer
                // Number, so 2.9 becomes 2.
                val index = state as () -> Any?
                return PageItemProvider(
                    controls.value as Function4<*, *, *, *, *>,
                    pager.value as (Any?) -> Any?,
                    (index.invoke() as Number).toInt()
                )
            }
            3 -> {
                val manageWallpaper = scope as State<*>
                val users = state as State<*>
                val enabled = context as MutableState<Any?>
                // Example: canManage true with a signed-in session gives true, while a null
                // session or GuestSession gives false. When canManage is false the session is
                // never read, because && short-circuits.
                enabled.value = (manageWallpaper.value as ManageUiState).canManage &&
                    users.value as SessionState? != null &&
                    users.value as SessionState? != GuestSession
            }
            else -> {
                val favoritesDao = scope as CoroutineScope
                val wallpaper = state as WallpaperDetails
                val context = context as AppCompatActivity
                // The returned Job is dropped, so invoke returns at once while WallpaperTask runs
                // on the IO dispatcher in the given scope.
                favoritesDao.launch(
                    Dispatchers.IO,
                    block = WallpaperTask(wallpaper, context, null, 4)
                )
            }
        }
        return Unit
    }
}
