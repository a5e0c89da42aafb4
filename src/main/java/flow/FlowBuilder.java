/*
 * Flow that can produce a Flow for a given context, buffer size and overflow strategy.
 */
package flow;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import channels.OverflowStrategy;


public interface FlowBuilder extends Flow {
    Flow withContextAndBuffer(CoroutineContext context, int i, OverflowStrategy overflow);
}
