/*
 * Captures a title, a boolean, a click callback and a Modifier, so that the Compose runtime can
 * later invoke them as a composable body with a Composer and a changed mask. invoke picks one of
 * two row composables by caseIndex. It passes the four captured values unchanged, together with
 * the Composer and a recomputed changed mask, and returns Unit after either call. All fields are
 * final, so an instance renders the same arguments every time it runs.
 */
package app.ui4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.inputs.AppUtils;
import androidx.compose.runtime.Composer;
import p1.ComposerKt;

public final class ToolbarContent implements Function2 {

    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier style;
    public final int caseIndex;

    /**
     * The last argument becomes caseIndex, which stays fixed for the life of the instance.
     */
    public ToolbarContent(String str, boolean z, Function0 callback, Modifier modifier, int flags, int i2) {
        this.caseIndex = i2;
        this.text = str;
        this.enabled = z;
        this.onClick = callback;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // caseIndex 0 renders IconPreviewRow; any other value renders ClearCacheRow with the same
        // captured arguments.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                String title = this.text;
                boolean isAnimating = this.enabled;
                Function0 onClick = this.onClick;
                Modifier textStyle = this.style;
                // The changed mask is built from 1 rather than from changedArg.
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeComponents.IconPreviewRow(title, isAnimating, onClick, textStyle, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                String title2 = this.text;
                boolean z = this.enabled;
                Function0 callback = this.onClick;
                Modifier modifier = this.style;
                // ClearCacheRow takes one extra trailing int, passed here as 0, that
                // IconPreviewRow does not take.
                int changed = ComposerKt.updateChangedFlags(1);
                AppUtils.ClearCacheRow(title2, z, callback, modifier, composer, changed, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
