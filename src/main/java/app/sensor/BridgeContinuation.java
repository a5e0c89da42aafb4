/*
 * Resumes CoroutineRunner.initNative. invokeSuspend stores the resumed result and re-enters
 * initNative with this frame. It returns the suspension marker unchanged and boxes any other value
 * through ResultBoxes.
 */
package app.sensor;

import app.ui.ResultBoxes;

import settings.ConfigChange;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BridgeContinuation extends ContinuationImpl {
   public final CoroutineRunner runner;
   public Object result;
   public int label;

   public BridgeContinuation(CoroutineRunner runner, ContinuationImpl completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the next initNative call as a resumption of this frame.
      this.label |= Integer.MIN_VALUE;
      Object value = this.runner.initNative(null, (ConfigChange) null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBoxes.boxResult(value);
   }
}
