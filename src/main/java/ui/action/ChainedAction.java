/*
 * A no-argument callback that first runs first, then passes second a save event (mode 0) or a
 * share event (any other mode) wrapping the capture controller. It returns Unit.
 */
package ui.action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.editor2.SaveBitmap;
import app.editor2.ShareBitmap;
import wrapper.CaptureController;

public final class ChainedAction implements Function0 {

    public final CaptureController source;
    public final Function0 first;
    public final Function1 second;
    public final int mode;

    public ChainedAction(Function0 callback, Function1 function1, CaptureController bitmapWrapper, int mode) {
        this.mode = mode;
        this.first = callback;
        this.second = function1;
        this.source = bitmapWrapper;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // first runs before the event is sent, so its effects are complete before the save
                // or share is dispatched. If first throws, no event is sent.
                this.first.invoke();
                this.second.invoke(new SaveBitmap(this.source));
                break;
            default:
                this.first.invoke();
                this.second.invoke(new ShareBitmap(this.source));
                break;
        }
        return Unit.INSTANCE;
    }
}
