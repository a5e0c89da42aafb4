package app.compose.screens;

import app.download.LayoutState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

public final class ActionInvoker implements Function2 {
    public final int flags;
    public final LayoutState account;
    public final Function1 dispatch;

    public ActionInvoker(LayoutState account, Function1 dispatcher, int _id, int seed) {
        flags = seed;
        this.account = account;
        dispatch = dispatcher;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int flags = this.flags;
        Composer p0_ = (Composer) p0;
        // seed, kept as flags, picks the screen: 0 shows the bottom sheet, and any other value
        // shows the overflow menu. Both pass y_2.B(1), not a captured value.
        switch (flags) {
            case 0: {
                int changedFlags = y_2.B(1);
                ScreenComponents.showBottomSheet(account, dispatch, p0_, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = y_2.B(1);
                ScreenComponents.overflowMenu(account, dispatch, p0_, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
