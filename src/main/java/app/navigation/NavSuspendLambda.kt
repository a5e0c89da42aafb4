/*
 * Runs one of several suspend actions picked by stateIndex, reading its inputs from first, second
 * and third, which each constructor fills for its mode. Mode 0 completes transitions for entries
 * that are neither in progress nor visible, 1 starts the review confirmation flow, 2 counts
 * matching media rows, 3 launches a block on the main dispatcher, 4 routes home events, and any
 * other index toggles two flags from the home state. The constructor used must fill the slots the
 * chosen branch casts, or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import app.events.ArgsHandler
import app.events.EventHandler
import app.home.FavouritesEvent
import app.home.FluidsEvent
import app.home.HomeEvent
import app.home.HomeState
import app.home.LoadingEvent
import app.home.OtherEvent
import app.home.ShopEvent
import app.receiver.StatefulViewModel
import app.settings2.MediaType
import app.settings2.WallpaperMediaQuery
import app.state.snapshot.VisibleEntries
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import composeruntime.MutableValueState
import coroutines.CoroutineBuilders
import coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import extras.OtherDestination
import maindispatch.MainDispatcherHolder
import androidx.navigation.NavBackStackEntry
import paywall.PaywallScreenDestination
import review.ResultBridge
import review.ReviewToken
import review.ReviewTokenImpl
import routes.NavRoute
import androidx.navigation.NavController
import app.wallpapers.nav.ScreenDestination
import shared.ReviewLauncher

/** Coroutine block shared by several call sites; [stateIndex] selects the behaviour. */
class NavSuspendLambda : suspend (Any?) -> Any? {
    val stateIndex: Int
    var second: Any? = null
    var first: Any? = null
    val third: Any?

    constructor(homeState: HomeState, scope: MutableValueState, scrollScope: MutableValueState) {
        // Index 5 falls to the else branch, which reads homeState from second, scope from first
        // and scrollScope from third.
        stateIndex = 5
        second = homeState
        first = scope
        third = scrollScope
    }

    /**
     * The index is given explicitly, so the caller must match the types the branch casts first,
     * second and third to.
     */
    constructor(first: Any?, second: Any?, third: Parcelable?, stateIndex: Int) {
        this.stateIndex = stateIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * First stays null, so this fits only branches that read just second and third, such as modes
     * 2 and 3.
     */
    constructor(second: Any?, third: Any?, stateIndex: Int) {
        this.stateIndex = stateIndex
        this.second = second
        this.third = third
    }

    /**
     * Mode 4 reads the handler from third and the loading state from first; second stays null and
     * is never read there.
     */
    constructor(handler: EventHandler, state: MutableValueState) {
        stateIndex = 4
        third = handler
        first = state
    }

    override suspend fun invoke(scopeArg: Any?): Any? {
        val third = this.third
        when (stateIndex) {
            0 -> {
                val boxed = (first as MutableValueState).value as Set<*>
                val holder = second as NavState
                val visibleEntries = third as VisibleEntries
                // An entry is completed only if it is in neither the holder's in-progress
                // transitions nor the visible entries. Example: with {a, b}, a still transitioning
                // and b not visible, only b is completed.
                for (item in boxed) {
                    val nav = item as NavBackStackEntry
                    if (!holder.transitionsInProgress.value.contains(nav) &&
                        !visibleEntries.contains(nav)
                    ) {
                        holder.onTransitionComplete(nav)
                    }
                }
                return Unit
            }
            1 -> {
                val helper = first as ReviewLauncher
                val activity = second as Activity
                val token = third as ReviewToken
                val request = token as ReviewTokenImpl
                val task: Task<*>
                // A token already marked completed yields a finished task with a null result and
                // starts no activity.
                if (request.completed) {
                    task = Tasks.forResult<Any?>(null)
                } else {
                    // Otherwise the confirmation intent, the current system UI visibility and a
                    // ResultBridge over a TaskCompletionSource go into an intent for the wrapper
                    // activity; the returned task is that source's task.
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", request.confirmationIntent)
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val source = TaskCompletionSource<Any?>()
                    val handler = helper.handler as Handler
                    intent.putExtra("result_receiver", ResultBridge(handler, source))
                    activity.startActivity(intent)
                    task = source.task
                }
                return task
            }
            2 -> {
                // Only the _id column is projected; selection clause and arguments both come from
                // the query and media type.
                val project = arrayOf("_id")
                val msg = second as WallpaperMediaQuery
                val mediaType = third as MediaType
                val selection = WallpaperMediaQuery.getSelectionClause(msg, mediaType)
                val selectionArgs = WallpaperMediaQuery.getSelectionArgs(msg, mediaType)
                // Any failure while querying counts as no matches.
                return runCatching {
                    // A null cursor gives 0, a cursor with no first row gives 0, otherwise its row
                    // count; use closes the cursor.
                    msg.context.contentResolver.query(
                        msg.contentUri.value as Uri, project, selection, selectionArgs, null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.count else 0
                    } ?: 0
                }.getOrDefault(0)
            }
            3 -> {
                val scope = scopeArg as CoroutineScope
                val statefulViewModel = second as StatefulViewModel<*>
                val obj2 = third
                val block = androidx.lifecycle.l(statefulViewModel, obj2, null, 27)
                val defaultDispatcher = DispatcherSet.DEFAULT
                // Runs in the given scope on the main dispatcher held by MainDispatcherHolder and
                // returns whatever launch returns.
                return CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, block, 2)
            }
            4 -> {
                val handler = third as EventHandler
                // In this mode the coroutine argument is the event itself, not a scope.
                val value = scopeArg as HomeEvent
                // A loading event only sets the state in first to true; each singleton event
                // passes the handler's router controller and its destination to D, which needs the
                // handler to be an ArgsHandler.
                if (value is LoadingEvent) {
                    (first as MutableValueState).value = true
                } else if (value == FavouritesEvent.INSTANCE) {
                    helpers.m.D((handler as ArgsHandler).host.router.controller(), ScreenDestination.FAVOURITES)
                } else if (value == ShopEvent.INSTANCE) {
                    helpers.m.D((handler as ArgsHandler).host.router.controller(), PaywallScreenDestination.instance)
                } else if (value == FluidsEvent.INSTANCE) {
                    val controller: NavController = (handler as ArgsHandler).host.router.controller()
                    val route = NavRoute.INSTANCE
                    helpers.m.D(controller, NavRoute.dispatch(null))
                } else {
                    // Any event outside the known cases throws NoWhenBranchMatchedException.
                    if (value != OtherEvent.INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    helpers.m.D((handler as ArgsHandler).host.router.controller(), OtherDestination.INSTANCE)
                }
                return Unit
            }
            else -> {
                val scrollScope = third as MutableValueState
                val scope = first as MutableValueState
                val homeState = second as HomeState
                // Hidden with scope true gives scope false and scrollScope true; hidden with scope
                // already false changes nothing; visible always gives scope true and scrollScope
                // false.
                if (!homeState.visible && scope.value as Boolean) {
                    scope.value = false
                    scrollScope.value = true
                }
                if (homeState.visible) {
                    scope.value = true
                    scrollScope.value = false
                }
                return Unit
            }
        }
    }
}
