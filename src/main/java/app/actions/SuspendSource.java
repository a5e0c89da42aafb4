package app.actions;

import kotlin.coroutines.Continuation;

/**
 * Each method takes the caller's Continuation and returns an untyped result.
 */
public interface SuspendSource {
    Object revert(Continuation continuation);
    Object execute(Continuation continuation);
}
