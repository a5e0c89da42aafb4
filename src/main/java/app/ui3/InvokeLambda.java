/*
 * When invoked with no arguments, hands the captured Wallpaper to the stored callback and returns
 * Unit.INSTANCE.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.wallpaper9.Wallpaper;

public final class InvokeLambda implements Function0 {
    private final int kind;
    private final Function1 callback;
    private final Wallpaper scope;

    public InvokeLambda(Function1 callback, Wallpaper scope, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // The 0 branch and the default branch make the same call, so any kind value gives the same
        // effect.
        switch (kind) {
            case 0:
                callback.invoke(scope);
                break;
            default:
                callback.invoke(scope);
                break;
        }
        return Unit.INSTANCE;
    }
}
