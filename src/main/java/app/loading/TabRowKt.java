/*
 * Composable TabRow that wraps a scrollable tab layout in a Surface. It tracks which parameters
 * changed and resolves the default modifier and content color. It then builds the
 * ScrollableTabsWrapper body as a remembered composable lambda. Finally it registers a
 * TabTextWrapper so Compose can restart this call with the same arguments.
 */
package app.loading;
import androidx.compose.animation.core.TweenSpec;

import app.animation.AnimationSpecs;
import app.animation.Easings;
import app.compose.ContentColors;
import app.compose.SurfaceKt;
import app.compose.Theme;
import androidx.compose.ui.Modifier;
import app.functions.ModifierCompanion;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.theme.ThemeLocals;
import app.theme4.AppColors;

public abstract class TabRowKt {
    public static final float indicatorCornerRadius = 90f;
    /**
     * A 250 ms tween with no delay and fastOutSlowIn easing.
     */
    public static final TweenSpec indicatorSpec = AnimationSpecs.tween(250, 0, Easings.fastOutSlowIn, 2);

    public static final void TabRow(int i, Modifier modifier, long j, long j2, float f, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Composer composer, int i2, int i3) {
        composer.startRestartGroup(-354003218);
        // The low bits record whether the first int changed, and the caller's bits from i2 are
        // merged in.
        int $changed = (composer.changed(i) ? 4 : 2) | i2;
        int i4 = i3 & 2;
        // Bit 1 of i3 marks the modifier as defaulted, so it is recorded as static instead of
        // being compared.
        if(i4 != 0) {
            $changed |= 48;
        } else if((i2 & 48) == 0) {
            $changed |= composer.changed(modifier) ? 32 : 16;
        }
        int $changed2 = ((i2 & 384) == 0 ? $changed | (composer.changed(j) ? 256 : 128) : $changed) | 1024;
        Modifier modifier2;
        if(composer.shouldExecute(($changed2 & 0x492493) != 0x492492, $changed2 & 1)) {
            composer.startDefaults();
            int i5;
            // When defaults were resolved on an earlier run and are still valid, the passed values
            // are kept. Both branches clear the flag bits for the second color.
            if((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i5 = $changed2 & ~0x1c00;
                modifier2 = modifier;
            } else {
                modifier2 = i4 != 0 ? ModifierCompanion.Default : modifier;
                Theme theme = Theme.INSTANCE;
                // The second color argument is replaced here by the content color for the theme's
                // onSurface.
                j2 = ContentColors.contentColorFor(((AppColors)composer.consume(ThemeLocals.colors)).getOnSurface(), composer);
                i5 = $changed2 & ~0x1c00;
            }
            composer.endDefaults();

            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1818679607, new ScrollableTabsWrapper(f, composableLambda3, composableLambda2, composableLambda, i), composer);
            SurfaceKt.Surface(modifier2, null, j, j2, 0.0f, 0.0f, content, composer, (i5 >> 3) & 0xe | 0xc00000 | i5 & 0x380, 114);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // The restart captures the resolved modifier and color. TabTextWrapper sets bit 0, so
            // a restart can keep these values without resolving defaults again.
            endRestartGroup.updateScope(new TabTextWrapper(i, modifier2, j, j2, f, composableLambda, composableLambda2, composableLambda3, i2, i3));
        }
    }
}
