/*
 * Forwards a Compose-style invocation to one of three color-picker composables, passing the stored
 * ticket, callback and modifier unchanged along with the composer from the first argument. Because
 * the flags come from the constructor rather than the call, repeated invocations of one instance
 * pass identical arguments apart from the composer.
 */
package app.ui.colorpicker2;
import kotlin.Unit;

import app.fluids.ui.FluidsScreenKt;
import app.fluids.ui.RewardComposables;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import pickers.StartTask;

/**
 * Serves three composables through one class, chosen by mode: 0 renders pickerRow, 1 renders
 * ColorPickerRow, and any other value renders ColorSelector.
 */
public final class ModeCallback implements Function2 {
    /**
     * Fixed at construction, so a given instance always renders the same composable.
     */
    public final int mode;
    public final long ticket;
    public final Function1 callback;
    public final Modifier target;
    /**
     * Base changed-flags value; bit 0 is OR-ed in before each call, so for example 4 becomes 5
     * before updateChangedFlags sees it.
     */
    public final int flags;

    public ModeCallback(long ticket, Function1 callback, Modifier target, int flags, int mode) {
        this.mode = mode;
        this.ticket = ticket;
        this.callback = callback;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The second argument is unboxed but never used. The stored flags, with bit 0
                // forced on, are what reach the composable.
                int changedFlags = ComposerHelpers.updateChangedFlags(this.flags | 1);
                StartTask.pickerRow(this.ticket, this.callback, this.target, composer, changedFlags);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changedFlags2 = ComposerHelpers.updateChangedFlags(this.flags | 1);
                FluidsScreenKt.ColorPickerRow(this.ticket, this.callback, this.target, composer2, changedFlags2);
                unit = Unit.INSTANCE;
                break;
            // Reached for mode 2 and also for any other value, such as -1 or 7.
            default:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changedFlags3 = ComposerHelpers.updateChangedFlags(this.flags | 1);
                RewardComposables.ColorSelector(this.ticket, this.callback, this.target, composer3, changedFlags3);
                unit = Unit.INSTANCE;
                break;
        }
        // Every branch assigns Unit.INSTANCE, so callers get no result beyond the composable
        // call's side effects.
        return unit;
    }
}
