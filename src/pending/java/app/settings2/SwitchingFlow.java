/*
 * Wraps the downstream collector in an operator chosen by kind and collects the upstream flow into
 * it, with every operator sharing the transform repository. Kind 0 uses FlowOperator with 4, kind
 * 1 uses FreeRewardFlow with 0, and any other value uses FreeRewardFlow with 1.
 */
package app.settings2;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutines.FlowOperator;
import kotlin.coroutines.Continuation;
import xo.CoroutineSingletons;

public final class SwitchingFlow implements Flow {
  public final int kind;
  public final Flow upstream;
  public final PreferencesRepository transform;

  public SwitchingFlow(final Flow upstream, final PreferencesRepository transform, final int kind) {
    this.kind = kind;
    this.upstream = upstream;
    this.transform = transform;
    }

  @Override public final Object collect(final FlowCollector collector, final Continuation continuation) {
    switch(kind) {
      case 0:
        final FlowOperator scope = new FlowOperator(4, collector, transform);
        Object result = upstream.collect(scope, continuation);
        // A suspension marker is passed straight back so the caller suspends too; any other result
        // means collection finished and Unit is returned.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
      case 1:
        FreeRewardFlow freeRewardFlow = new FreeRewardFlow(collector, transform, 0);
        Object collected = upstream.collect(freeRewardFlow, continuation);
        if(collected == CoroutineSingletons.COROUTINE_SUSPENDED) return collected;
        return Unit.INSTANCE;
      default:
        freeRewardFlow = new FreeRewardFlow(collector, transform, 1);
        collected = upstream.collect(freeRewardFlow, continuation);
        if(collected == CoroutineSingletons.COROUTINE_SUSPENDED) return collected;
        return Unit.INSTANCE;
      }
    }
  }
