/*
 * A no-argument callback that reports the user's choice in an offer dialog through callback. Mode
 * 0 sends an agree event and any other mode sends a cancel event.
 */
package app.preview2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.download.OnDialogOfferAgree;
import app.download.OnDialogOfferCancel;
import app.download.PreviewState;

public final class DatabaseAction implements Function0 {

    public final PreviewState state;
    public final Function1 callback;
    public final int mode;

    public DatabaseAction(Function1 function1, PreviewState previewState, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.state = previewState;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The offer is read from state when the callback runs, not when it is built, so
                // later changes to that state's offer are seen.
                this.callback.invoke(new OnDialogOfferAgree(this.state.getOffer()));
                break;
            default:
                this.callback.invoke(new OnDialogOfferCancel(this.state.getOffer()));
                break;
        }
        return Unit.INSTANCE;
    }
}
