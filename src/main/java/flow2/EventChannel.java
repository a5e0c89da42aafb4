/*
 * Event stream contract: read it as a Flow, and post items either by suspending or without
 * waiting.
 */
package flow2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
public interface EventChannel {
   Flow asFlow();

   Object send(ChannelItem item, Continuation continuation);

   boolean trySend(ChannelItem item);
}
