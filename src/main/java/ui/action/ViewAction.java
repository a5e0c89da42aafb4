/*
 * A composable content callback. Mode 0 draws an option row and any other mode draws a segment
 * item, both using the captured modifier and screen target. The composer comes from the first
 * argument of invoke.
 */
package ui.action;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.compose.screens.ScreenComponents;
import androidx.compose.ui.Modifier;
import app.ui.common.CommonUtils;
import app.wallpaper8.ScreenTarget;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ViewAction implements Function2 {

    public final Modifier target;
    public final ScreenTarget screen;
    public final int mode;

    public ViewAction(Modifier modifier, ScreenTarget screenTarget, int i, int mode) {
        this.mode = mode;
        this.target = modifier;
        this.screen = screenTarget;
    }

    public final Object invoke(Object composer, Object changed) {
        int flags;
        switch (this.mode) {
            case 0:
                {
                    // The changed argument is not read. Flags are computed from the constant 1, so
                    // the composable receives the same flags on every call.
                    flags = ComposerHelpers.changedFlags(1);
                    CommonUtils.OptionRow(this.target, this.screen, (Composer) composer, flags);
                    break;
                }
            default:
                {
                    flags = ComposerHelpers.changedFlags(1);
                    ScreenComponents.showSegmentItem(this.target, this.screen, (Composer) composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
