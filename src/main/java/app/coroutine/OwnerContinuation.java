package app.coroutine;

import app.wallpaper.EffectReferenceAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public EffectReferenceAdapter adapter;
    public Object result;
    public final FavoritesScreenOpener owner;
    public int label;

    public OwnerContinuation(FavoritesScreenOpener _owner, ContinuationImpl _completion) {
        super(_completion);
        owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        // Setting the sign bit marks this as a resumption, so openFavorites reuses this object instead
        // of wrapping it again.
        label |= Integer.MIN_VALUE;
        return owner.openFavorites(null, this);
    }
}
