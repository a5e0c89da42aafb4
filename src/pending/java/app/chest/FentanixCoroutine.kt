/*
 * Suspend helpers that turn chest, timer and switch input into UI state, saved preferences and
 * scheduled or cancelled background work. The switch handler either shows the permission dialog
 * and returns, or logs the click, saves the new state, updates the UI and then schedules the next
 * change or cancels the alarm and worker.
 */
package app.chest

import android.app.AlarmManager
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.work.WorkManager
import app.preview.AlarmPermissions
import app.wallpaper.StateUpdater
import app.settings.ShopViewModel
import app.lifecycle.AppState
import app.wallpapers.SettingsInteractor
import io.appmetrica.analytics.AppMetrica
import app.analytics2.AppMetricaEvents
import kotlin.jvm.internal.AnalyticsEvents
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import fentanix.ui.AdapterReference
import fentanix.FentanixComponents
import app.wallpaper9.FentanixState
import app.analytics3.AnalyticsTracker
import wallpapers.fentanix.broadcast_receivers.FentanixAlarmReceiver
import app.wallpaper9.VisibilityState
import app.chest3.ChestUiState

suspend fun chestStateWithTimer(
    state: ChestUiState,
    count: Int,
    nextChestTime: Long,
    isTimerStarted: Boolean,
): ChestUiState {
    // As in chestCoroutine, the flag is true exactly when count is 0, and the timer fields are
    // copied as given.
    val shouldBecome = if (count == 0 && VisibilityState.ENABLED.isVisible()) true else false
    return state.copy(
        freeChestCount = count,
        isFreeOpensUsed = shouldBecome,
        nextChestTime = nextChestTime,
        isTimerStarted = isTimerStarted,
    )
}

suspend fun observeChests(model: ShopViewModel, adapter: AdapterReference, isEnabled: Boolean) {
    // combine waits until each of the three flows has emitted, then calls refreshState with the
    // latest values on every later emission; collect() with no action keeps this suspended until
    // the flows complete or the coroutine is cancelled.
    combine(
        model.chestsRepository.chestsFlow,
        AppState.updates,
        model.timerController.timerState,
    ) { chests, updates, timer ->
        model.refreshState(adapter, chests, updates, timer, isEnabled)
    }.collect()
}

suspend fun saveSwitch(updater: StateUpdater, interactor: SettingsInteractor, enabled: Boolean) {
    // The dialog is hidden before the switch is saved, and sync runs only after the save returns.
    updater.invoke { it.copy(showPermissionDialog = false) }
    interactor.preferencesRepository.saveSwitchState(enabled)
    interactor.settingsSync.sync(updater)
}

suspend fun animateScale(
    animatable: Animatable<Float, AnimationVector1D>,
    selected: Boolean,
    spec: AnimationSpec<Float>,
) {
    // Selected items grow to full size and others settle at 0.8; animateTo suspends until the
    // target is reached or a newer animation interrupts it.
    animatable.animateTo(if (selected) 1.0f else 0.8f, spec)
}

suspend fun fentanixCoroutine(
    components: FentanixComponents,
    enabled: Boolean,
    updater: StateUpdater,
) {
    val scheduler = components.scheduler
    // Enabling without the alarm permission shows the permission dialog instead
    if (enabled && !AlarmPermissions.canSchedule(scheduler.context)) {
        AppMetrica.reportEvent("Fentanix_Permission_Dialog_Show")
        AnalyticsTracker.getInstance().trackEvent(null, "Fentanix_Permission_Dialog_Show")
        updater.invoke { it.copy(showPermissionDialog = true) }
        return
    }
    // One params array feeds both analytics calls, so they report the same isEnabled value.
    val params = arrayOf<Pair<String, Any?>>("isEnabled" to enabled)
    AppMetricaEvents.report("Click_Switch_Fentanix", *params)
    AnalyticsEvents.log("Click_Switch_Fentanix", *params)
    components.preferencesRepository.setFentanixState(
        if (enabled) FentanixState.ENABLED else FentanixState.DISABLED
    )
    updater.invoke { it.copy(isFentanixEnabled = enabled) }
    if (enabled) {
        scheduler.scheduleNextChange()
    } else {
        AppMetrica.reportEvent("Fentanix_Disabled")
        AnalyticsTracker.getInstance().trackEvent(null, "Fentanix_Disabled")
        val context = scheduler.context
        val alarmIntent = FentanixAlarmReceiver.cancelIntent(context)
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(alarmIntent)
        WorkManager.getInstance(context).cancelUniqueWork("auto_changer_initializer_worker")
    }
}
