package app.wallpaper4;

import yo.ContinuationImpl;

import app.settings2.WallpaperFetcher;

public final class ProviderContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public WallpaperFetcher source;
    public Object result;
    public final WallpaperFetcher2 owner;

    public ProviderContinuation(WallpaperFetcher2 wallpaperProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = wallpaperProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering invoke with this continuation; the low bits
        // still carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
