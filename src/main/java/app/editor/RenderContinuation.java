/*
 * Saves the state of a suspended WallpaperRepository.render call. On resume it stores the result,
 * flags the label and calls render again, passing this object as the only argument.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuation extends ContinuationImpl {

    public Object gResult;

    public int gLabel;

    public final WallpaperRepository owner;

    public RenderContinuation(WallpaperRepository owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.gResult = result;
        // Set the sign bit to mark the call as a resumption
        this.gLabel = this.gLabel | 0x80000000;

        return this.owner.render(this);
    }
}
