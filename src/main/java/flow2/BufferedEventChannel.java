/*
 * Implements EventChannel on a MutableSharedFlow made by Clock.newSharedFlow with the drop-oldest
 * overflow policy. asFlow exposes that same flow to collectors, send emits and may suspend, and
 * trySend emits without waiting.
 */
package flow2;

import app.channels.OverflowPolicy;

import kotlin.coroutines.Continuation;

import app.coroutines.Clock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class BufferedEventChannel implements EventChannel {
   public final MutableSharedFlow channel;

   public BufferedEventChannel() {
      MutableSharedFlow flow = Clock.newSharedFlow(0, 16, OverflowPolicy.DROP_OLDEST, 1);
      this.channel = flow;
   }

   @Override
   public final Flow asFlow() {
      return (Flow)this.channel;
   }

   @Override
   public final Object send(ChannelItem item, Continuation continuation) {
      // When emit has to wait it returns the suspension marker, which is passed back so the
      // calling coroutine suspends; any other result is reported as Unit.
      Object result = this.channel.emit(item, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final boolean trySend(ChannelItem item) {
      return this.channel.tryEmit(item);
   }
}
