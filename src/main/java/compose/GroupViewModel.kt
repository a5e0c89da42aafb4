/*
 * Holds the state of the groups screen: it starts loading the groups as soon as it is constructed,
 * reports screen analytics, and turns user actions into effects for the screen to route.
 * loadGroups writes the filtered, sorted list into the state. An exception reaches
 * handleException, which stores the failure and clears the loading flag. onRetry resets the state,
 * cancels the earlier load and stores the new Job in loadJob.
 */
package compose

import e10.Failure
import jc.toFailure
import app.analytics2.AnalyticsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.actions.PurchasesManager
import app.wallpaper4.GetWallpaperGroupsUseCase
import qd.EventLogger
import qp.w_2
import app.wallpaper9.GroupType
import app.settings2.RemoteConfigRepository
import app.banner.WGroupListItem
import app.groups.GroupsGalleryState
import app.groups.NavigateBack
import app.receiver.StatefulViewModel
import kotlin.coroutines.CoroutineContext

class GroupViewModel(
    groupType: GroupType,
    isFirstOpenScreen: Boolean,
    val remoteConfigRepository: RemoteConfigRepository,
    val getWallpaperGroupsUseCase: GetWallpaperGroupsUseCase,
    val purchasesManager: PurchasesManager,
) : StatefulViewModel<GroupsGalleryState>(GroupsGalleryState(groupType)) {

    /**
     * Declared before the init block, so the load is launched before the analytics events are
     * sent.
     */
    private var loadJob: Job = loadGroups()

    init {
        // Group types other than COLLECTION and CATEGORY report nothing; the notification-bar
        // click is reported only when isFirstOpenScreen is true.
        if (groupType == GroupType.COLLECTION) {
            if (isFirstOpenScreen) {
                val pairs = arrayOf("event" to "ButtonAllCompilations")
                AnalyticsReporter.reportEventWithParams("Click_NotificationBar", *pairs)
                helpers.m.L("Click_NotificationBar", *pairs)
            }
            AnalyticsReporter.reportEvent("Show_Screen_Compilations")
            helpers.m.K("Show_Screen_Compilations")
        } else if (groupType == GroupType.CATEGORY) {
            if (isFirstOpenScreen) {
                val pairs2 = arrayOf("event" to "ButtonAllCategories")
                AnalyticsReporter.reportEventWithParams("Click_NotificationBar", *pairs2)
                helpers.m.L("Click_NotificationBar", *pairs2)
            }
            AnalyticsReporter.reportEvent("Show_Screen_Categories")
            helpers.m.K("Show_Screen_Categories")
        }
    }

    override fun handleException(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        val failure: Failure = exception.toFailure()
        // The failure is written from a new coroutine, while the returned flag comes from the
        // failure itself.
        launch {
            setState { copy(isLoading = false, failure = failure) }
        }
        return failure.isHandled()
    }

    /**
     * The pressed item itself is the effect; GroupScreenContent recognises it by its type.
     */
    fun onGroupPress(item: WGroupListItem.Ui) {
        launch {
            sendEffect(item)
        }
    }

    fun onBackPress() {
        launch {
            if (currentState.groupType == GroupType.COLLECTION) {
                EventLogger.logEvent("Click_ButtonBack_Compilations", "Click_ButtonBack_Compilations", null)
            } else if (currentState.groupType == GroupType.CATEGORY) {
                EventLogger.logEvent("Click_ButtonBack_Categories", "Click_ButtonBack_Categories", null)
            }
            sendEffect(NavigateBack)
        }
    }

    fun onRetry() {
        launch {
            setState { copy(isLoading = true, failure = null) }
            // Cancels the earlier load before starting a new one, and keeps the new Job so a later
            // retry can cancel it in turn.
            loadJob.cancel(null)
            loadJob = loadGroups()
        }
    }

    private fun loadGroups(): Job = launch(Dispatchers.IO) {
        val groups = getWallpaperGroupsUseCase()
        // Only groups of the shown type, without the color groups
        val filtered = groups.filter { group ->
            group.type == currentState.groupType && !w_2.k0(group.name, "Color", false)
        }
        // Sorting and mapping run on the Default dispatcher, after the fetch on IO.
        withContext(Dispatchers.Default) {
            // sortedBy on a Boolean puts false first, so names in defaultGroups lead and the rest
            // keep their order; for Nature, Favorites, Cars the result is Favorites, Nature, Cars.
            val items = filtered
                .sortedBy { it.name !in defaultGroups }
                .map { WGroupListItem.Ui(it) }
            setState { copy(isLoading = false, itemList = items, failure = null) }
        }
    }

    companion object {
        private val defaultGroups: List<String> = listOf("Favorites")
    }
}
