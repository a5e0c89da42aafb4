/*
 * Kotlin continuation for StepRunner.revert: on each resume invokeSuspend stores the value, flags
 * label and re-enters revert with this same object.
 */
package app.actions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;


public final class CollectState extends ContinuationImpl {

        public Iterator L$0;
        public int I$0;
        public Object result;
        public int label;
        public final StepRunner this$0;

        public CollectState(StepRunner runner, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = runner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Stored first, so it is already set when revert receives this object.
            this.result = obj;
            // The sign bit marks the next revert call as a resume through this object, not a fresh
            // call.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.revert(this);
        }
    }
