package app.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's companion in compiled form (the same values as a3.l): the node factory and the
 * setters a layout applies to its node through the Updater.
 */
@SuppressWarnings("rawtypes")
public final class l {
    private l() {
    }

    public static final Function0 b = a3.l.b;
    public static final Function2 d = a3.l.d;
    public static final Function2 e = a3.l.e;
    public static final Function2 f = a3.l.f;
    public static final Function2 g = a3.l.g;
    public static final Function2 h = a3.l.h;
    public static final Function2 i = a3.l.i;
    public static final Function2 j = a3.l.j;
}
