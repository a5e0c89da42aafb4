package app.coroutine;

import kotlin.jvm.functions.Function1;

import app.wallpaper9.Wallpaper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Function1 scope;
    public Wallpaper state;
    public int index;
    public final WallpaperCardClicker owner;
    public int flags;
    public Object result;

    public LoadContinuation(WallpaperCardClicker _owner, ContinuationImpl _completion) {
        super(_completion);
        owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        // The sign bit marks a resumption of the same state. scope, state and index keep their
        // values across suspension, so openWallpaperCard is passed null and 0 here.
        flags |= Integer.MIN_VALUE;
        return owner.openWallpaperCard(null, null, 0, this);
    }
}
