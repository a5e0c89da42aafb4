/*
 * Declares revert and execute, each taking a continuation and returning an Object.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object revert(Continuation<? super kotlin.Unit> continuation);
    Object execute(Continuation<? super kotlin.Unit> continuation);
}
