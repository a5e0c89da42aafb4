/*
 * Holds the suspended state of MappingCollector.emit: invokeSuspend stores the resumed value in
 * result, sets the sign bit of stateBits, then calls emit again with itself.
 */
package app.settings2;

import app.coroutines2.MappingCollector;
import kotlin.coroutines.Continuation;
import yo.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
  public Object result;
  public int stateBits;
  public final MappingCollector owner;

  public EmitterContinuation(final MappingCollector owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
    }

  @Override final public Object invokeSuspend(Object result) {
    this.result = result;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
    }
  }
