/*
 * Restart callback for ThemedContent: it keeps only darkTheme, ignores the int given to its
 * constructor and the flags it is invoked with, and calls ThemedContent again with flags from
 * y_2.B(49).
 */
package app.theme4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import androidx.compose.runtime.Composer;
import p1.y_2;


public final class ThemedContentLambda implements Function2 {
    public final boolean darkTheme;

    public ThemedContentLambda(boolean darkTheme, int i) {
        this.darkTheme = darkTheme;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = y_2.B(49);
        AppTheme.ThemedContent(this.darkTheme, composer, i);
        return Unit.INSTANCE;
    }
}
