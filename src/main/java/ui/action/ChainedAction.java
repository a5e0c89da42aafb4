package ui.action;

import app.editor2.SaveBitmap;
import app.editor2.ShareBitmap;
import core.Unit;
import lambdas.Callback;
import lambdas.Function1;
import wrapper.BitmapWrapper;

public final class ChainedAction implements Callback {

    public final BitmapWrapper source;
    public final Callback first;
    public final Function1 second;
    public final int mode;

    /**
     * Both callbacks and the bitmap are fixed at construction.
     */
    public ChainedAction(Callback callback, Function1 function1, BitmapWrapper bitmapWrapper, int mode) {
        this.mode = mode;
        this.first = callback;
        this.second = function1;
        this.source = bitmapWrapper;
    }

    /**
     * first always runs before second. Mode 0 sends a save event; any other mode sends a share
     * event for the same bitmap.
     */
    public final Object invoke() {
        switch (this.mode) {
            case 0:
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
