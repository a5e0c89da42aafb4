/*
 * Stores the arguments for one of two composable toggle controls and replays them when Compose
 * calls it with a Composer and an Integer. The two constructors write the same fields in different
 * orders and put different types behind content and state. Invoke picks the call and does the
 * casts by kind. The incoming Integer is only null-checked and never passed on.
 */
package app.sheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.SwitchColors;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Kind 0 renders drawToggleButton and kind 1 renders the material switch. content and
 * state are cast back per kind.
 */
public final class StateBoundRender implements Function2 {
    public final int kind;
    public final Modifier theme;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final Function content;
    /**
     * Holds the ComposableLambda for kind 0 and the SwitchColors for kind 1.
     */
    public final Object state;

    /**
     * The int i is dropped and i2 becomes flags. Kind 0 passes flags as the last argument of
     * drawToggleButton, not as the changed flags.
     */
    public StateBoundRender(Modifier modifier, boolean z, boolean z2, Function0 callback, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 0;
        this.theme = modifier;
        this.enabled = z;
        this.visible = z2;
        this.content = callback;
        this.state = composableLambda;
        this.flags = i2;
    }

    public StateBoundRender(boolean z, Function1 function1, Modifier modifier, boolean z2, SwitchColors toggleColors, int i) {
        this.kind = 1;
        this.enabled = z;
        this.content = function1;
        this.theme = modifier;
        this.visible = z2;
        this.state = toggleColors;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) this.content;
                ComposableLambda composableLambda = (ComposableLambda) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.flags;
                // The changed flags here always come from the constant 24577, whatever flags
                // holds.
                app.loading.LoadingIndicatorsKt.drawToggleButton(this.theme, callback, this.enabled, this.visible, (Function2) composableLambda, composer, ComposerHelpers.updateChangedFlags(24577), i);
                break;
            default:
                Function1 function1 = (Function1) this.content;
                SwitchColors toggleColors = (SwitchColors) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.flags;
                // For kind 1, flags | 1 goes through updateChangedFlags; flags 0 gives 1.
                androidx.compose.material3.a_2.a(this.enabled, function1, this.theme, this.visible, toggleColors, composer2, ComposerHelpers.updateChangedFlags(i2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
