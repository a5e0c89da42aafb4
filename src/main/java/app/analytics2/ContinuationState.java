/*
 * Resumes a suspended fetchDeviceId call on its AnalyticsReporter: invokeSuspend records the
 * delivered result, sets label's sign bit, then calls fetchDeviceId again passing itself.
 */
package app.analytics2;

import yo.c_2;

public final class ContinuationState extends c_2 {
    public Object result;
    public int label;
    public final AnalyticsReporter owner;

    public ContinuationState(AnalyticsReporter analyticsReporter, c_2 continuation) {
        super(continuation);
        this.owner = analyticsReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDeviceId(null, this);
    }
}
