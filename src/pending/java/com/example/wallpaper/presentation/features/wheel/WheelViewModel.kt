/*
 * Builds the wheel-of-fortune screen state while it is constructed and routes UI events to use
 * cases. The init block reports a screen-show event, then reads the wheel info, the crystal count
 * and the services configuration in blocking calls before it publishes the first state. Two
 * launched coroutines then keep the crystal count in step with a flow and fill in wheelSUApId.
 * Events start keyed coroutines, and the click and finish use cases get the view model itself
 * along with the event.
 */
package com.example.wallpaper.presentation.features.wheel

import O0.i_2

import com.example.wallpaper.common.StatefulViewModel

import eb.Q_2

import io.appmetrica.analytics.AppMetrica

import kotlin.jvm.internal.J_2

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import l2.f
import l2.g_2
import l2.k

import m2.c
import m2.m_2
import m2.p_2

import o6.a_2

class WheelViewModel(
    initUseCase: m_2,
    val backUseCase: c,
    val clickSpinUseCase: m2.f,
    val spinFinishUseCase: p_2,
) :
    StatefulViewModel<k, f>(k()) {

    init {
        val scope = coroutineScope
        val updater = this::updateState

        AppMetrica.reportEvent("Show_Screen_Shop_WheelOfFortune")
        a_2.a().b(null, "Show_Screen_Shop_WheelOfFortune")
        // runBlocking stops the thread that constructs the view model until each provider call
        // returns.
        val wheelInfo = runBlocking { initUseCase.getExecutionProvider() }
        val wheelConfig = wheelInfo.a
        val crystals = runBlocking { initUseCase.getCrystalsProvider() }
        // The holder is made here and filled by the next line. The second launched coroutine reads
        // its b field again.
        val servicesConfiguration = J_2()
        servicesConfiguration.b = runBlocking { initUseCase.getServicesConfigurationProvider() }
        // A free spin is preferred, then paying 30 crystals, then a reward spin
        val type =
            if (wheelConfig >= 1) l2.a_2.Free
            else if (crystals >= 30) l2.a_2.Crystals30
            else if (initUseCase.b.c()) l2.a_2.Reward
            else null

        // The spin type is chosen before this first update. With wheelConfig 0 and 45 crystals it
        // is Crystals30. With 29 crystals it falls to initUseCase.b.c(), and it is null if that
        // returns false.
        updater(
            i_2(
                crystals,
                wheelConfig,
                type,
                wheelInfo.c,
                servicesConfiguration
            )
        )

        scope.launch(Q_2.c) {
            // Each crystal count from the flow reruns wheelRotation with the current
            // newWheelPrizeId and false.
            initUseCase.getCrystalsFlowProvider().collect { crystals ->
                updater { state ->
                    state.wheelRotation(state.newWheelPrizeId, false, crystals)
                }
            }
        }

        scope.launch(Q_2.c) {
            // This runs after the constructor returns, so wheelSUApId keeps its first-state value
            // until this update clears isWheelInitFailure.
            val id = initUseCase.getSuaId(servicesConfiguration.b).toString()
            updater { state -> state.copy(isWheelInitFailure = false, wheelSUApId = id) }
        }

    }

    /**
     * The when handles g_2, l2.h and l2.i_2. Any other l2.j subtype does nothing.
     */
    fun processUiEvent(event: l2.j) {
        when (event) {
            is g_2 -> coroutineUnique("Back") {
                backUseCase()
            }

            is l2.h -> coroutineUnique("ClickSpin") {
                clickSpinUseCase(this@WheelViewModel, event)
            }

            is l2.i_2 -> coroutineUnique("SpinWheelFinish") {
                spinFinishUseCase(this@WheelViewModel, event)
            }
        }
    }
}
