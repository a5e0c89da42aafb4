/*
 * Stores every argument of one ScreenComponents.showLayoutContent call so the layout content can
 * be drawn again from a two-argument function; only the first argument, cast to Composer, is used.
 */
package app.compose.screens;
import androidx.compose.ui.Modifier;

import app.download.LayoutState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

public final class ScreenComposable implements Function2 {
    public final LayoutState account;
    public final boolean loading;
    public final boolean visible;
    public final Function0 header;
    public final Function0 footer;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final Function0 icon;
    public final Modifier modifier;
    public final int flags;
    public final int seed;

    /**
     * Parameters arrive in the order invoke forwards them, with _flags and _seed last.
     */
    public ScreenComposable(LayoutState laneState, boolean isLoading, boolean isVisible, Function0 headerContent, Function0 footerContent,
                          Function1 onClickAction, Function1 dismissCallback, boolean isEnabled,
                          Function0 iconContent, Modifier mod, int _flags, int _seed) {
        this.account = laneState;
        this.loading = isLoading;
        this.visible = isVisible;
        this.header = headerContent;
        this.footer = footerContent;
        this.onClick = onClickAction;
        this.onDismiss = dismissCallback;
        this.enabled = isEnabled;
        this.icon = iconContent;
        this.modifier = mod;
        this.flags = _flags;
        this.seed = _seed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_ = (Composer) p0;
        // Three numbers follow the Composer: the captured flags with the low bit set, passed
        // through y_2.B; a fixed 0; and seed as given. With flags 6 and seed 2, y_2.B receives 7
        // and the call ends with 0, 2.
        ScreenComponents.showLayoutContent(account, loading, visible, header, footer, onClick, onDismiss, enabled, icon, modifier, p0_, y_2.B(flags | 1), 0, seed);
        return Unit.INSTANCE;
    }
}
