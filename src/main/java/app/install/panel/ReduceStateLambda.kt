/*
 * Runs one wheel event as a coroutine. Kind 0 expects a ClickSpin event and kind 1 a
 * SpinWheelFinish event; each passes the event's payload, a snapshot of SpinViewModel.currentState
 * and a reference to SpinViewModel.reduceState into a use-case lambda. invoke casts its arguments,
 * asks create for a fresh instance bound to the given continuation, and runs invokeSuspend on it
 * with Unit. invokeSuspend is a two-step state machine driven by label: step 0 starts nr.g_2.D
 * with the use-case lambda, and step 1 is a resume after that call suspended.
 */
package app.install.panel

import kotlinx.coroutines.CoroutineScope
import functionrefs.BinaryFunctionRef
import spinfinish.SpinFinishLambda
import spin.reward.ClickSpin as ClickSpinEvent
import spin.reward.SpinWheelFinish as SpinFinishEvent
import spin.reward.WheelEvent
import spin.reward.WheelUiState
import wheelusecases.ClickSpinLambda

/**
 * Coroutine bodies of [SpinViewModel] that hand a wheel event to its use case
 * together with the current state and the state reducer.
 */
@Suppress("UNCHECKED_CAST")
class ReduceStateLambda(
    val viewModel: SpinViewModel,
    val intent: WheelEvent,
    completion: wo.d_2<*>?,
    val kind: Int,
) : yo.i_2(2, completion as wo.d_2<Any?>?), hp.e_2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the use case starts and 1 once it has been handed off. Any other
     * value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Ignores value and copies viewModel, intent and kind into a new instance tied to completion,
     * so each invoke gets its own label starting at 0.
     */
    override fun create(value: Any?, completion: wo.d_2<Any?>): wo.d_2<Any?> {
        when (kind) {
            0 -> {
                val intent = this.intent
                return ReduceStateLambda(viewModel, intent, completion, 0)
            }
            else -> {
                val intent = this.intent
                return ReduceStateLambda(viewModel, intent, completion, 1)
            }
        }
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as CoroutineScope
        val continuation = completionArg as wo.d_2<Any?>
        when (kind) {
            0 -> return (create(scope, continuation) as ReduceStateLambda).invokeSuspend(kotlin.Unit)
            else -> return (create(scope, continuation) as ReduceStateLambda).invokeSuspend(kotlin.Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val currentLabel = this.label
                var outcome: Any? = kotlin.Unit
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume only result goes through aa.g_2.G; the use case is not started
                    // again, and Unit is returned.
                    aa.g_2.G(result)
                } else {
                    aa.g_2.G(result)
                    val viewModel = this.viewModel
                    val clickSpinUseCase = viewModel.clickSpinUseCase
                    // The cast throws ClassCastException if a kind-0 instance holds anything but
                    // ClickSpin. The SpinWheelFinish branch below follows the same rule.
                    val variant = (intent as ClickSpinEvent).variant
                    // currentState is read once here, before the use case starts, and is passed as
                    // a value alongside the reduceState reference.
                    val state: WheelUiState = viewModel.currentState
                    val reduceState = BinaryFunctionRef(
                        2,
                        this.viewModel,
                        SpinViewModel::class.java,
                        "reduceState",
                        "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        11,
                    )
                    // label is set before the call so that a resume after suspension lands in the
                    // label-1 branch instead of restarting the use case.
                    this.label = 1
                    val scopeResult = nr.g_2.D(ClickSpinLambda(variant, reduceState, clickSpinUseCase, state, null), this)
                    val suspended = xo.a_2.COROUTINE_SUSPENDED
                    // Returns the COROUTINE_SUSPENDED marker when nr.g_2.D returned it, and Unit
                    // otherwise. For example, a call that finishes with any value X yields Unit,
                    // not X.
                    if ((if (scopeResult !== suspended) outcome else scopeResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val currentLabel = this.label
                var outcome: Any? = kotlin.Unit
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    aa.g_2.G(result)
                } else {
                    aa.g_2.G(result)
                    val viewModel = this.viewModel
                    val spinFinishUseCase = viewModel.spinFinishUseCase
                    val spinResult = (intent as SpinFinishEvent).result
                    val state: WheelUiState = viewModel.currentState
                    val reduceState = BinaryFunctionRef(
                        2,
                        this.viewModel,
                        SpinViewModel::class.java,
                        "reduceState",
                        "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        12,
                    )
                    this.label = 1
                    val scopeResult = nr.g_2.D(SpinFinishLambda(state, spinResult, spinFinishUseCase, reduceState, null), this)
                    val suspended = xo.a_2.COROUTINE_SUSPENDED
                    if ((if (scopeResult !== suspended) outcome else scopeResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
