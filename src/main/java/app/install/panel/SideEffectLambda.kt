/*
 * Runs SpinViewModel's side-effect coroutines. Kind 0 builds a one-argument reference to
 * SpinViewModel.sendSideEffect and hands it to a SideEffectScopeLambda run through nr.g_2.D. Kind
 * 1 calls freeWheelSpinUtil.refresh directly, with this instance as the continuation. invoke
 * creates a fresh instance for the given continuation and starts invokeSuspend with Unit, and
 * label records whether the suspending call has already been made. SpinViewModel launches kind 0
 * on SpinBackEvent and kind 1 on SpinWheelClosed.
 */
package app.install.panel

import kotlinx.coroutines.CoroutineScope
import functionrefs.UnaryFunctionRef
import sideeffects.SideEffectScopeLambda

/**
 * Coroutine bodies of [SpinViewModel]: handling back navigation ([kind] 0) and refreshing the free spin ([kind] 1).
 */
@Suppress("UNCHECKED_CAST")
class SideEffectLambda(
    val viewModel: SpinViewModel,
    completion: wo.d_2<*>?,
    val kind: Int,
) : yo.i_2(2, completion as wo.d_2<Any?>?), hp.e_2<Any?, Any?, Any?> {

    var label: Int = 0

    /**
     * value is ignored. Only viewModel and kind are carried over, and label starts again at 0.
     */
    override fun create(value: Any?, completion: wo.d_2<Any?>): wo.d_2<Any?> {
        when (kind) {
            0 -> return SideEffectLambda(viewModel, completion, 0)
            else -> return SideEffectLambda(viewModel, completion, 1)
        }
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as CoroutineScope
        val continuation = completionArg as wo.d_2<Any?>
        when (kind) {
            0 -> return (create(scope, continuation) as SideEffectLambda).invokeSuspend(kotlin.Unit)
            else -> return (create(scope, continuation) as SideEffectLambda).invokeSuspend(kotlin.Unit)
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
                    aa.g_2.G(result)
                } else {
                    aa.g_2.G(result)
                    val sendSideEffect = UnaryFunctionRef(
                        1,
                        viewModel,
                        SpinViewModel::class.java,
                        "sendSideEffect",
                        "sendSideEffect(Lkotlin/jvm/functions/Function0;)V",
                        0,
                        23,
                    )
                    // Set before the call so that resuming after a suspension skips straight to
                    // returning outcome.
                    this.label = 1
                    val scopeResult = nr.g_2.D(SideEffectScopeLambda(sendSideEffect, null, 5), this)
                    val suspended = xo.a_2.COROUTINE_SUSPENDED
                    if ((if (scopeResult !== suspended) outcome else scopeResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val currentLabel = this.label
                // Unlike kind 0, this branch keeps no outcome variable: it returns the suspended
                // marker directly or falls through to Unit.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    aa.g_2.G(result)
                } else {
                    aa.g_2.G(result)
                    val freeWheelSpinUtil = viewModel.freeWheelSpinUtil
                    this.label = 1
                    // refresh is called through a cast to a one-parameter function with this as
                    // the continuation, so its completion resumes this object at label 1.
                    val refreshResult = (freeWheelSpinUtil::refresh as (wo.d_2<Any?>) -> Any?).invoke(this)
                    val suspended = xo.a_2.COROUTINE_SUSPENDED
                    if (refreshResult === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
