/*
 * A no-argument callback that passes a captured screen target to an action function and returns
 * Unit.
 */
package ui.action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.download.OnInstallPlaceChoose;
import app.wallpaper8.ScreenTarget;

public final class SimpleAction implements Function0 {

    public final ScreenTarget argument;
    public final Function1 action;
    public final int mode;

    public SimpleAction(Function1 function1, ScreenTarget screenTarget, int mode) {
        this.mode = mode;
        this.action = function1;
        this.argument = screenTarget;
    }

    public final Object invoke() {
        // Mode 1 wraps the target in an install-place event. Mode 0 and every other mode pass the
        // target itself.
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
        return Unit.INSTANCE;
    }
}
