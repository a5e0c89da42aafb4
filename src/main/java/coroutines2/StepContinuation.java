package coroutines2;

import app.billing2.BillingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import iq.a;

/**
 * Suspension state for Bootstrap.initialize. The fields hold its locals between resumptions.
 */
public final class StepContinuation extends ContinuationImpl {
   public int label;
   public final Bootstrap host;
   public BillingManager first;
   public Object result;
   public BillingManager second;
   public int index;
   public int stage;
   public a scope;
   public int counter;

   public StepContinuation(Bootstrap host, ContinuationImpl continuation) {
      super(continuation);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks a resumption, so initialize continues at the saved label.
      this.label |= Integer.MIN_VALUE;
      return Bootstrap.INSTANCE.initialize(this);
   }
}
