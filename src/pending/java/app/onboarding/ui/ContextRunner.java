/*
 * Restart callback that redraws one of four button composables with a stored Modifier and
 * Function0 click action. Mode 0 draws OnboardingScreensKt.PrimaryButton, 1 draws
 * ColorPickerComponents.ColorOptionButton, 2 draws ComposeComponents.ActionButton, and any other
 * value draws ChestComponents.ChestButton. Each call receives the Composer and an Integer and
 * returns Unit.
 */
package app.onboarding.ui;

import androidx.compose.ui.Modifier;
import app.ui.colorpicker.ColorPickerComponents;

import app.ui4.ComposeComponents;

import app.chest2.ChestComponents;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class ContextRunner implements Function2 {
    public final int mode;
    public final Function0 action;
    public final Modifier context;
    public final int flags;

    /**
     * The first int is the saved flags and the second selects the mode.
     */
    public ContextRunner(int i, int i2, Modifier modifier, Function0 callback) {
        this.mode = i2;
        this.action = callback;
        this.context = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                Modifier modifier = this.context;
                Function0 callback = this.action;
                // These callees take the adjusted mask first, ahead of the Modifier and action.
                // Saved flags of 2 become 3 before updateChangedFlags.
                OnboardingScreensKt.PrimaryButton(ComposerHelpers.updateChangedFlags(this.flags | 1), modifier, callback, composer);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.context;
                Function0 callback2 = this.action;
                ColorPickerComponents.ColorOptionButton(ComposerHelpers.updateChangedFlags(this.flags | 1), modifier2, callback2, composer);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = this.context;
                Function0 callback3 = this.action;
                ComposeComponents.ActionButton(ComposerHelpers.updateChangedFlags(this.flags | 1), modifier3, callback3, composer);
                return Unit.INSTANCE;
            default:
                Modifier modifier4 = this.context;
                Function0 callback4 = this.action;
                ChestComponents.ChestButton(ComposerHelpers.updateChangedFlags(this.flags | 1), modifier4, callback4, composer);
                return Unit.INSTANCE;
        }
    }
}
