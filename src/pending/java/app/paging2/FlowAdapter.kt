/*
 * Adapts one of two targets into a flow collector chosen by kind: kind 0 forwards each value to a
 * MultiKindFlow's send, and any other kind stores it in an AtomicReference. Equality and hashing
 * go through a function reference built on each call, so two adapters match when they wrap the
 * same target and method.
 */
package app.paging2

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class FlowAdapter(private val target: Any, private val kind: Int) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cast throws ClassCastException if the value is not a PagingPayload.
            0 -> (target as MultiKindFlow).send(value as PagingPayload)
            else -> (target as AtomicReference<Any?>).set(value)
        }
    }

    /**
     * Any collector that is also a function adapter can equal this one, not only another
     * FlowAdapter.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    // Describes the referenced function, so adapters over the same target compare equal.
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> FunctionReferenceImpl(
                2,
                target as MultiKindFlow,
                MultiKindFlow::class.java,
                "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
            else -> AdaptedFunctionReference(
                2,
                target as AtomicReference<*>,
                AtomicReference::class.java,
                "set",
                "set(Ljava/lang/Object;)V",
                4
            )
        }
    }

    /**
     * Built from the same delegate as equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
