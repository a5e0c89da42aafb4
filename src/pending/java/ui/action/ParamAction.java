/*
 * A composable content callback that renders a labelled row chosen by mode, passing name, index
 * and the modifier. Each constructor fixes the mode. The form with index second gives mode 0, a
 * menu item row. The three-argument form gives mode 2, a label entry. The four-argument form with
 * the modifier second gives mode 1, a text row. The composer comes from the first argument of
 * invoke, and the second argument is not read.
 */
package ui.action;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.ui.common.CommonUtils;
import app.ui.rows.RowComponents;
import app.ui6.ComposeScreens;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ParamAction implements Function2 {

    public final String name;
    public final int index;
    public final Modifier target;
    public final int mode;

    public ParamAction(String str, int index, Modifier modifier, int i) {
        this.mode = 0;
        this.name = str;
        this.index = index;
        this.target = modifier;
    }

    public final Object invoke(Object composer, Object changed) {
        int flags;
        switch (this.mode) {
            case 0:
                {
                    // Modes 0 and 1 compute flags from 1 and pass index to the row as its own
                    // argument.
                    flags = ComposerHelpers.changedFlags(1);
                    CommonUtils.MenuItemRow(this.index, flags, this.target, this.name, (Composer) composer);
                    break;
                }
            case 1:
                {
                    flags = ComposerHelpers.changedFlags(1);
                    RowComponents.TextRow(flags, this.index, this.target, this.name, (Composer) composer);
                    break;
                }
            default:
                {
                    // Mode 2 folds index into the flags instead: index 6 gives changedFlags(7),
                    // and index 1 stays changedFlags(1).
                    flags = ComposerHelpers.changedFlags(this.index | 1);
                    ComposeScreens.showLabelEntry(this.name, this.target, (Composer) composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ParamAction(String str, Modifier modifier, int index) {
        this.mode = 2;
        this.name = str;
        this.target = modifier;
        this.index = index;
    }

    public ParamAction(String str, Modifier modifier, int i, int index) {
        this.mode = 1;
        this.name = str;
        this.target = modifier;
        this.index = index;
    }
}
