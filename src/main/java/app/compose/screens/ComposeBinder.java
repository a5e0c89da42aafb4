/*
 * Captures the arguments of one ScreenComponents.videoPreview call and replays them each time
 * invoke receives a Composer; the second invoke argument is ignored.
 */
package app.compose.screens;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

public final class ComposeBinder implements Function2 {
    public final String title;
    public final String sub;
    public final boolean visible;
    public final boolean enabled;
    public final boolean loading;
    public final Modifier modifier;
    public final int flags;

    public ComposeBinder(String titleText, String subtitleText, boolean isLoading, boolean enabled_, boolean isVisible, Modifier mod, int _flags) {
        title = titleText;
        sub = subtitleText;
        visible = isLoading;
        enabled = enabled_;
        loading = isVisible;
        modifier = mod;
        flags = _flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_ = (Composer) p0;
        // Arguments keep their constructor positions: isLoading, held in visible, goes third, and
        // isVisible, held in loading, goes fifth. flags gets its low bit set before y_2.B.
        ScreenComponents.videoPreview(title, sub, visible, enabled, loading, modifier, p0_, y_2.B(flags | 1));
        return Unit.INSTANCE;
    }
}
