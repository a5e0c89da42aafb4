package wheelinit

import app.chest.MultiStepCoroutine
import app.install.panel.SpinViewModel
import functionrefs.BinaryFunctionRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wheel.WheelSpinContext

/**
 * Opens the wheel screen: MultiStepCoroutine kind 7 on the init use case and the view model's
 * reduceState (the wait for the next free spin, the saved counts), in the view model's scope.
 */
class InitLambda(
    private val initUseCase: WheelSpinContext,
    private val viewModel: SpinViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val reduceState = BinaryFunctionRef(2, viewModel, SpinViewModel::class.java, "reduceState",
            "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10)
        (MultiStepCoroutine(initUseCase, reduceState, null, 7) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
