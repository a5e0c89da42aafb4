package suspending;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A frame of the coroutine stack (the Kotlin runtime's CoroutineStackFrame) whose caller is again a
 * StackFrame. Frames that keep no source position report none.
 */
public interface StackFrame extends CoroutineStackFrame {
    @Override
    StackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
