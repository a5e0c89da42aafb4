/*
 * Continuation that keeps the locals of a suspending loadDeviceInfo call across suspensions. On
 * resume it stores the result, marks resumeState and re-enters owner.loadDeviceInfo with itself,
 * so the same object carries the call's progress.
 */
package app.flow3;

import yo.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex source;
    public DeviceInfoProvider handler;
    public int savedValue;
    public Object result;
    public int resumeState;

    public final DeviceInfoProvider owner;

    public SuspendContinuation(DeviceInfoProvider owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.loadDeviceInfo(this);
    }
}
