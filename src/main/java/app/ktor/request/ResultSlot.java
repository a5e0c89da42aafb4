/*
 * Holds a Function1 handler and an int retry count, with no logic.
 */
package app.ktor.request;

import kotlin.jvm.functions.Function1;

public final class ResultSlot {
    public Function1 handler;
    public int retryCount;
}
