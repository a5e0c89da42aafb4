/*
 * Another suspended-state holder for FreeRewardFlow.emit: on resumption it saves the value into
 * result, sets the top bit of stateBits, and re-enters emit with a null value and itself.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import yo.ContinuationImpl;

public final class MappedEmitContinuation extends ContinuationImpl {
  public Object result;
  public int stateBits;
  public final FreeRewardFlow owner;
  public MappedEmitContinuation(final FreeRewardFlow owner, final Continuation continuation2) {
    super(continuation2);
    this.owner = owner;
    }
  @Override final public Object invokeSuspend(Object result) {
    this.result = result;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
    }
  }
