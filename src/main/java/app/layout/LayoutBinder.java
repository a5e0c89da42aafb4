/*
 * Composable lambda for two screens, chosen by the constructor that built it. Kind 0 renders
 * EditorComposablesKt.ContentSection and kind 1 renders ComposeScreensKt.TitleLabel, each with the
 * captured modifier and two ints.
 */
package app.layout;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import p1.y_2;


import app.loading.ComposeScreensKt;

public final class LayoutBinder implements Function2 {
    public final Modifier modifier;
    public final int first;
    public final int second;
    public final int kind;

    /**
     * Kind 0 constructor. first is the changed-flags base, OR-ed with 1 at invoke, and second is
     * passed as ContentSection's last argument.
     */
    public LayoutBinder(Modifier modifier, int first, int second) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                EditorComposablesKt.ContentSection(this.modifier, composer, y_2.B(this.first | 1), this.second);
                break;
            default:
                // Kind 1 always passes y_2.B(7), whatever the caller's bits are, and sends first
                // to TitleLabel as a plain value rather than as flags.
                int changedBits = y_2.B(7);
                ComposeScreensKt.TitleLabel(this.modifier, this.first, composer, changedBits, this.second);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor. Its second parameter is never stored.
     */
    public LayoutBinder(int first, int ignored, int second, Modifier modifier) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }
}
