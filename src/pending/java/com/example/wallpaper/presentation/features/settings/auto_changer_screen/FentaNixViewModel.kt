/*
 * Holds FentaNixState and turns UI events into work. Creation starts two independent IO
 * coroutines, prepareFentaNix and observeFentaNix, and both are given the prepare use case. Each
 * UI event is handed to handleFentaNixEvent through coroutineUnique.
 */
package com.example.wallpaper.presentation.features.settings.auto_changer_screen

import F1.FentaNixEffect
import F1.FentaNixState
import F1.FentaNixUiEvent
import F1.handleFentaNixEvent
import G1.AlarmPermissionDialogAgreeUseCase
import G1.AlarmPermissionDialogCancelUseCase
import G1.ChangePeriodUseCase
import G1.ConsumeCategoryUseCase
import G1.NoSelectionWarningContinueUseCase
import G1.NoSelectionWarningDismissUseCase
import G1.PrepareFentaNixUseCase
import G1.BackFentaNixUseCase
import G1.SelectPlaceUseCase
import G1.SetEnabledStateUseCase
import G1.observeFentaNix
import G1.prepareFentaNix
import com.example.wallpaper.common.StatefulViewModel
import kotlinx.coroutines.Dispatchers

class FentaNixViewModel(
    private val prepareUseCase: PrepareFentaNixUseCase,
    private val backUseCase: BackFentaNixUseCase,
    private val consumeCategoryUseCase: ConsumeCategoryUseCase,
    private val selectPlaceUseCase: SelectPlaceUseCase,
    private val setEnabledStateUseCase: SetEnabledStateUseCase,
    private val changePeriodUseCase: ChangePeriodUseCase,
    private val noSelectionWarningContinueUseCase: NoSelectionWarningContinueUseCase,
    private val noSelectionWarningDismissUseCase: NoSelectionWarningDismissUseCase,
    private val alarmPermissionDialogAgreeUseCase: AlarmPermissionDialogAgreeUseCase,
    private val alarmPermissionDialogCancelUseCase: AlarmPermissionDialogCancelUseCase
) : StatefulViewModel<FentaNixState, FentaNixEffect>(FentaNixState()) {

    init {
        // These are two separate launches with no ordering between them, so observation may begin
        // before preparation has finished.
        coroutine(Dispatchers.IO) { prepareFentaNix(prepareUseCase) }
        coroutine(Dispatchers.IO) { observeFentaNix(prepareUseCase) }
    }

    fun processUiEvent(uiEvent: FentaNixUiEvent) {
        // The key is uiEvent.toString(), so two events whose string forms are equal share one key,
        // while events that differ in any printed field get distinct keys.
        coroutineUnique(uiEvent.toString()) {
            handleFentaNixEvent(uiEvent)
        }
    }

}
