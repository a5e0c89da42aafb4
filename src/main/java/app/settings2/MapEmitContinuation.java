/*
 * Suspended state for FreeRewardFlow.emit; invokeSuspend records the resumed value in result, sets
 * the sign bit of stateBits and calls emit again, passing null and itself.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import yo.ContinuationImpl;

public final class MapEmitContinuation extends ContinuationImpl {
  public Object result;
  public int stateBits;
  public final FreeRewardFlow owner;

  public MapEmitContinuation(final FreeRewardFlow owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
    }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
    }
  }
