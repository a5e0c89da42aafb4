/*
 * Coroutine continuation that keeps the local state of MoonPhaseLoader.loadMoonPhase across
 * suspension points: a location, a Mutex, counters and the value passed in on resume.
 * invokeSuspend stores that value and calls loadMoonPhase again with this object, so the loader
 * continues from its saved state.
 */
package wallpaper.scene;

import kotlinx.coroutines.sync.Mutex;

import app.weather.UserLocation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateContinuation extends ContinuationImpl {
    public int pendingCount;
    public UserLocation pendingRoute;
    public Mutex pendingResult;
    public final MoonPhaseLoader owner;
    public Object pendingInput;
    public int pendingIndex;
    public int suspendFlags;

    public SuspendStateContinuation(MoonPhaseLoader moonPhaseLoader, ContinuationImpl continuation) {
        // The caller's continuation is handed to ContinuationImpl, which resumes it when this call
        // finishes.
        super(continuation);
        this.owner = moonPhaseLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingInput = obj;
        // Flags the call as a resumption before re-entering the loader
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadMoonPhase(this);
    }
}
