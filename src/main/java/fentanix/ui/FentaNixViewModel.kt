/*
 * Holds the autochanger setup state and turns each screen event into a call on one injected use
 * case, most of which receive the view model itself. The initial enabled flag is computed before
 * the instance exists: it checks the exact-alarm permission, then queries the scheduler
 * synchronously. At creation, two background coroutines start; one prepares the setup and one
 * keeps observing the enabled state. Effects are queued in an unbounded channel.
 */
package fentanix.ui

import app.preview.ContextUtils
import app.receiver.StatefulViewModel
import dradenia.FentanixScheduler
import autochangermodel.FentaNixState
import autochangermodel.FentaNixUiEvent
import app.viewmodel.launchKeyed
import autochangerusecase.AlarmPermissionDialogAgreeUseCase
import autochangerusecase.AlarmPermissionDialogCancelUseCase
import autochangerusecase.BackUseCase
import autochangerusecase.ChangePeriodUseCase
import autochangerusecase.NoSelectionWarningContinueUseCase
import autochangerusecase.NoSelectionWarningDismissUseCase
import autochangerusecase.PrepareFentanixSetupUseCase
import autochangerusecase.SelectPlaceOfSearchUseCase
import autochangerusecase.SetCategoryStateUseCase
import autochangerusecase.SetEnabledStateUseCase
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

/**
 * ViewModel for the fentanix screen.
 */
class FentaNixViewModel(
    val prepareUseCase: PrepareFentanixSetupUseCase,
    val backUseCase: BackUseCase,
    val setCategoryStateUseCase: SetCategoryStateUseCase,
    val selectPlaceUseCase: SelectPlaceOfSearchUseCase,
    val setEnabledStateUseCase: SetEnabledStateUseCase,
    val changePeriodUseCase: ChangePeriodUseCase,
    val noSelectionWarningContinueUseCase: NoSelectionWarningContinueUseCase,
    val noSelectionWarningDismissUseCase: NoSelectionWarningDismissUseCase,
    val alarmPermissionDialogAgreeUseCase: AlarmPermissionDialogAgreeUseCase,
    val alarmPermissionDialogCancelUseCase: AlarmPermissionDialogCancelUseCase,
    fentaNixUtil: FentanixScheduler
) : StatefulViewModel<FentaNixState>(
    FentaNixState(isActive = initialEnabled(fentaNixUtil))
) {

    /**
     * Unlimited capacity means sending never suspends, and effects stay buffered until read, even
     * while nothing is collecting.
     */
    val effects = Channel<Any>(Channel.UNLIMITED)

    init {
        // Both run on the IO dispatcher as separate coroutines, so no order between preparation
        // and observation is guaranteed.
        launch(Dispatchers.IO) { prepareUseCase(this@FentaNixViewModel) }
        launch(Dispatchers.IO) { setEnabledStateUseCase.observe(this@FentaNixViewModel) }
    }

    /** The screen's input: each event runs its use case; a repeated event waits for the first. */
    fun processUiEvent(event: FentaNixUiEvent) {
        // Two events share a key exactly when their toString results are equal, so the keying
        // depends on how each event type renders itself.
        launchKeyed(event.toString()) {
            // Object events run use cases that take the view model, while the typed events below
            // pass only their fields; for example, AdState hands just its period to the interval
            // setter.
            when (event) {
                FentaNixUiEvent.Back -> backUseCase(this@FentaNixViewModel)
                FentaNixUiEvent.NoSelectionWarningContinue -> noSelectionWarningContinueUseCase(this@FentaNixViewModel)
                FentaNixUiEvent.NoSelectionWarningDismiss -> noSelectionWarningDismissUseCase(this@FentaNixViewModel)
                FentaNixUiEvent.AlarmPermissionDialogAgree -> alarmPermissionDialogAgreeUseCase(this@FentaNixViewModel)
                FentaNixUiEvent.AlarmPermissionDialogCancel -> alarmPermissionDialogCancelUseCase(this@FentaNixViewModel)
                is autochangermodel.AdState -> changePeriodUseCase.setInterval(event.period)
                is autochangermodel.PagingFilter -> selectPlaceUseCase(this@FentaNixViewModel, event.place)
                is autochangermodel.SwitchChanged -> setEnabledStateUseCase(this@FentaNixViewModel, event.enabled)
                is FentaNixUiEvent.SetCategoryState -> setCategoryStateUseCase.setGroupSelected(event.group, event.selected)
            }
        }
    }

    /**
     * Kept in the companion because the value is needed in the superclass constructor argument,
     * before any instance member can be used.
     */
    companion object {
        private fun initialEnabled(fentaNixUtil: FentanixScheduler) : Boolean {
            // The scheduler is only queried when the context check passes
            if (!ContextUtils.canScheduleExactAlarms(fentaNixUtil.context)) return false

            // runBlocking blocks the thread creating the view model until the scheduler query
            // returns.
            return runBlocking(EmptyCoroutineContext) {
                fentaNixUtil.getAnyRunningSchedulers()
            }
        }
    }
}
