/*
 * Kotlin continuation for AdManager.loadAds: each resume stores the incoming value in result, sets
 * the sign bit of label to mark the call as a resume, and re-enters loadAds with this object.
 */
package app.actions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class LoadAdsContinuation extends ContinuationImpl {

        public Object result;
        public int label;
        public final AdManager this$0;

        public LoadAdsContinuation(AdManager adManager, ContinuationImpl completion) {
            super(completion);
            this.this$0 = adManager;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.loadAds(this);
        }
    }
