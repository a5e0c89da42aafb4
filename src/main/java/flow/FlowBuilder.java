package flow;

import app.coroutines.Flow;

import channels.OverflowStrategy;

import continuations.ExecutionContext;

/**
 * A flow that can be rebuilt with a different context, int setting and overflow strategy.
 */
public interface FlowBuilder extends Flow {
    Flow withContextAndBuffer(ExecutionContext context, int i, OverflowStrategy overflow);
}
