/*
 * Holds a mode, a modifier and a no-argument callback so that one Function2 can redraw a chosen
 * button-like composable when it is given a Composer and an Integer. Either constructor fixes all
 * three fields for the life of the instance. invoke reads them, casts the first argument to
 * Composer and checks the second. It then passes the modifier and callback unchanged to the
 * selected composable, together with a flags value derived from a constant. Every call here passes
 * the flags first and the Composer last.
 */
package app.onboarding.ui;

import androidx.compose.ui.Modifier;
import app.ui3.WallpaperScreenKt;
import app.ui.colorpicker.ColorPickerComponents;
import app.compose.screens.ScreenComponents;
import app.inputs.ViewUtils;
import app.ui4.ComposeComponents;
import app.util5.SolarGeometry;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
/**
 * Restart lambda for button composables taking flags, a modifier and a callback. Modes 0 to 7 pick
 * a specific one. Anything else, negative included, goes to SolarGeometry.render.
 */
public final class ModeDispatcher implements Function2 {
    /**
     * Final, and set only by the constructors; the three-argument constructor always sets 3.
     * Values outside 0 to 7 take the default branch.
     */
    public final int mode;
    /**
     * Passed as-is to the chosen composable and never invoked in this class. It runs only if that
     * composable calls it.
     */
    public final Function0 action;
    public final Modifier context;

    /**
     * The first int is dropped and the mode comes from the second. Example: new ModeDispatcher(0,
     * 4, m, cb) later draws showRetryButton with modifier m and callback cb.
     */
    public ModeDispatcher(int i, int i2, Modifier modifier, Function0 callback) {
        this.mode = i2;
        this.action = callback;
        this.context = modifier;
    }

    /**
     * Fixed to mode 3, the shimmer placeholder. The int argument is not kept.
     */
    public ModeDispatcher(Modifier modifier, Function0 callback, int i) {
        this.mode = 3;
        this.context = modifier;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // The second argument must be a non-null Integer, or the check below throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Branch choice is positional. Changing a case number changes what already-built instances
        // draw, including those from the three-argument constructor, which rely on mode 3.
        switch (mode) {
            case 0:
                final Modifier modifier = this.context;
                final Function0 callback = this.action;
                int B = ComposerHelpers.updateChangedFlags(1);
                OnboardingScreensKt.SecondaryButton(B, modifier, callback, composer);
                return Unit.INSTANCE;
            case 1:
                final Modifier modifier2 = this.context;
                final Function0 callback2 = this.action;
                // Modes 1 and the default pass 49 into updateChangedFlags; all other branches pass
                // 1. No branch uses flags from the caller.
                int B2 = ComposerHelpers.updateChangedFlags(49);
                WallpaperScreenKt.LuckButton(B2, modifier2, callback2, composer);
                return Unit.INSTANCE;
            case 2:
                final Modifier modifier3 = this.context;
                final Function0 callback3 = this.action;
                int B3 = ComposerHelpers.updateChangedFlags(1);
                ColorPickerComponents.ColorOptionDisabledButton(B3, modifier3, callback3, composer);
                return Unit.INSTANCE;
            case 3:
                final Modifier modifier4 = this.context;
                final Function0 callback4 = this.action;
                int B4 = ComposerHelpers.updateChangedFlags(1);
                ScreenComponents.showShimmerPlaceholder(B4, modifier4, callback4, composer);
                return Unit.INSTANCE;
            case 4:
                final Modifier modifier5 = this.context;
                final Function0 callback5 = this.action;
                int B5 = ComposerHelpers.updateChangedFlags(1);
                ScreenComponents.showRetryButton(B5, modifier5, callback5, composer);
                return Unit.INSTANCE;
            case 5:
                final Modifier modifier6 = this.context;
                final Function0 callback6 = this.action;
                int B6 = ComposerHelpers.updateChangedFlags(1);
                ScreenComponents.showActionButton(B6, modifier6, callback6, composer);
                return Unit.INSTANCE;
            case 6:
                final Modifier modifier7 = this.context;
                final Function0 callback7 = this.action;
                int B7 = ComposerHelpers.updateChangedFlags(1);
                ComposeComponents.SecondaryActionButton(B7, modifier7, callback7, composer);
                return Unit.INSTANCE;
            case 7:
                final Modifier modifier8 = this.context;
                final Function0 callback8 = this.action;
                int B8 = ComposerHelpers.updateChangedFlags(1);
                ViewUtils.ServiceMenuButton(B8, modifier8, callback8, composer);
                return Unit.INSTANCE;
            // Reached for modes 8 and above and for negatives, so an out-of-range mode still draws
            // something instead of failing.
            default:
                final Modifier modifier9 = this.context;
                final Function0 callback9 = this.action;
                int B9 = ComposerHelpers.updateChangedFlags(49);
                SolarGeometry.render(B9, modifier9, callback9, composer);
                return Unit.INSTANCE;
        }
    }
}
