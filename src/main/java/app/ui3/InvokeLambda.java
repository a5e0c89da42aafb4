package app.ui3;

import app.wallpaper9.Wallpaper;
import hp.Callback;
import hp.Function1;
import ro.Unit;

public final class InvokeLambda implements Callback {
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
        // Both branches are identical. Every kind passes scope to the callback.
        switch (kind) {
            case 0:
                callback.invoke(scope);
                break;
            default:
                callback.invoke(scope);
                break;
        }
        return Unit.a;
    }
}
