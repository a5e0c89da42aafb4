/*
 * Keeps a suspended call's state. On resume it stores the result, sets the label's top bit and
 * calls cq.v_2.A again with itself.
 */
package app.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FlowOperatorContinuation(completion: ContinuationImpl) :
        ContinuationImpl(completion) {
        public var result: Any? = null

        public var label: Int = 0

        public var resultRef: Ref.ObjectRef<Any?>? = null

        public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
            this.result = `$result`
            this.label = this.label or Int.MIN_VALUE;
            return  cq.v_2.A(null, this)
        }
    }
