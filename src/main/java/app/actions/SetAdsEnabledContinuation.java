/*
 * Kotlin continuation for AdManager.setAdsEnabled: each resume stores the value, sets label's sign
 * bit and re-enters setAdsEnabled with this object.
 */
package app.actions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SetAdsEnabledContinuation extends ContinuationImpl {

        public boolean L$0;
        public Object result;
        public int label;
        public final AdManager this$0;

        public SetAdsEnabledContinuation(AdManager adManager, ContinuationImpl completion) {
            super(completion);
            this.this$0 = adManager;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-entry passes a fixed false as the boolean argument.
            return this.this$0.setAdsEnabled(false, this);
        }
    }
