/*
 * Kotlin continuation for StepRunner.execute, with room for a Mutex, a StepRunner, an Iterator,
 * several ints and a float progress; each resume stores the value, flags label and re-enters
 * execute with itself.
 */
package app.actions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import kotlinx.coroutines.sync.Mutex;

public final class EmitState extends ContinuationImpl {

        public StepRunner L$1;
        public Mutex L$0;
        public Iterator L$2;
        public int $count;
        public int $stage;
        public int I$1;
        public float progress;
        public Object result;
        public int label;
        public final StepRunner this$0;

        public EmitState(StepRunner runner, ContinuationImpl delegate) {
            super(delegate);
            this.this$0 = runner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Stored before re-entry, so execute sees the value passed to this resume.
            this.result = obj;
            // Sign bit set so execute treats the call as a resume.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.execute(this);
        }
    }
