/*
 * Coroutine context element that passes errors to Compose's stack-trace attachment and reports its
 * Composer's composition trace as records. The context operations fold, get, minusKey and plus go
 * through CoroutineContexts helpers, and KEY identifies the element inside a context.
 */
package app.support;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;

import coroutinecontext.CoroutineContexts;

import app.dispatch.TaskDispatcher;

import java.util.List;

import androidx.compose.runtime.Composer;
import diagnostics.ErrorElement;


import keys.ErrorKey;

import runtime.CompositionTrace;
import androidx.compose.runtime.tooling.ComposeStackTraceKt;
import kotlin.jvm.functions.Function0;


/**
 * Coroutine context element that hands errors, with their key, to Compose's tryAttachComposeStackTrace.
 */
public final class CoroutineErrorHandler implements ErrorElement, Element {
   /**
    * One static key, returned by getKey for every instance.
    */
   public static final ErrorKey KEY = new ErrorKey(1);
   public final Composer scope;

   public CoroutineErrorHandler(Composer scope) {
      this.scope = scope;
   }

   /**
    * Returns whatever tryAttachComposeStackTrace reports; the key travels in the dispatcher along with this
    * handler.
    */
   public final boolean handleError(Object key, Throwable e) {
      // TaskDispatcher in mode 1 captures this handler and the key. It is the Function0 argument
      // given to tryAttachComposeStackTrace.
      TaskDispatcher dispatcher = new TaskDispatcher(1, this, key);
      return ComposeStackTraceKt.tryAttachComposeStackTrace(e, (Function0) dispatcher);
   }

   @Override
   public final Object fold(Object arg, Function2 operation) {
      // Folds as a context of one element: the operation runs once, on the accumulator and this
      // handler.
      return operation.invoke(arg, this);
   }

   @Override
   public final Element get(Key key) {
      return CoroutineContexts.getElement(this, key);
   }

   @Override
   public final Key getKey() {
      return KEY;
   }

   @Override
   public final List getRecords(Integer statusBarHeight) {
      // The statusBarHeight argument plays no part. The records come from a CompositionTrace built
      // over the held Composer.
      return new CompositionTrace(this.scope).entries();
   }

   @Override
   public final CoroutineContext minusKey(Key key) {
      return CoroutineContexts.minusElement(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContexts.addContext(this, context);
   }
}
