/*
 * Suspended state for FlowOperator.emit: when resumed it saves the incoming value in result, ORs
 * Integer.MIN_VALUE into stateBits and re-enters emit with a null value and itself.
 */
package app.settings2;

import app.coroutines.FlowOperator;
import kotlin.coroutines.Continuation;
import yo.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
  public Object result;
  public int stateBits;
  public final FlowOperator owner;

  public FlowEmitContinuation(final FlowOperator owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
    }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
    }
  }
