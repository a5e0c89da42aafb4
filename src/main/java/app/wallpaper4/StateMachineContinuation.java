/*
 * Resumes WallpaperAvailabilityChecker.isWallpaperAvailable: it keeps the result, marks label with
 * its sign bit and calls the method again with null arguments and itself, so it continues from its
 * saved state.
 */
package app.wallpaper4;

import yo.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WallpaperAvailabilityChecker checker;

    public StateMachineContinuation(WallpaperAvailabilityChecker wallpaperAvailabilityChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.checker = wallpaperAvailabilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.isWallpaperAvailable(null, null, this);
    }
}
