/*
 * Keeps the state of a suspended showCoupleWallpapers call on its owner. Resuming records the
 * input, flags the label and calls that method again with this object.
 */
package app.couple;

import app.wallpaper.EffectReferenceAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public EffectReferenceAdapter result;

    public int label;

    public Object input;

    public final ShowCoupleWallpapersUseCase owner;

    public FlowContinuation(ShowCoupleWallpapersUseCase owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {

        this.input = input;
        // Set the sign bit to mark the call as a resumption
        label = label | 0x80000000;

        // The first argument is null here, so the resumed call can draw only on this object's
        // fields.
        return owner.showCoupleWallpapers(null, this);
    }
}
