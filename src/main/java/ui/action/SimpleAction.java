package ui.action;

import app.download.OnInstallPlaceChoose;
import app.wallpaper8.ScreenTarget;
import core.Unit;
import lambdas.Callback;
import lambdas.Function1;

public final class SimpleAction implements Callback {

    public final ScreenTarget argument;
    public final Function1 action;
    public final int mode;

    public SimpleAction(Function1 function1, ScreenTarget screenTarget, int mode) {
        this.mode = mode;
        this.action = function1;
        this.argument = screenTarget;
    }

    /**
     * Mode 1 wraps the target in OnInstallPlaceChoose; every other mode, unknown ones included,
     * passes the target as is.
     */
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke(this.argument);
                break;
            case 1:
                this.action.invoke(new OnInstallPlaceChoose(this.argument));
                break;
            default:
                this.action.invoke(this.argument);
                break;
        }
        // Always returns Unit, whichever mode ran.
        return Unit.INSTANCE;
    }
}
