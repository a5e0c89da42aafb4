package app.actions;

import kotlin.coroutines.Continuation;

/**
 * Each method takes the caller's Continuation and returns an untyped result.
 */
public interface SuspendSource {
    Object defaultKey(Continuation continuation);
    Object getOrCreate(Continuation continuation);
}
