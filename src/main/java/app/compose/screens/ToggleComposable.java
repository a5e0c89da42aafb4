/*
 * Keeps three flags, a change callback and a modifier for a ScreenComponents.unlockOptions call,
 * which is replayed whenever invoke gets a Composer as its first argument.
 */
package app.compose.screens;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

public final class ToggleComposable implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final Function1 onChange;
    public final Modifier modifier;

    public ToggleComposable(boolean primary, boolean secondary, boolean tertiary, Function1 onValueChange, Modifier mod, int seed) {
        this.enabled = primary;
        this.visible = secondary;
        this.active = tertiary;
        this.onChange = onValueChange;
        this.modifier = mod;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_ = (Composer) p0;
        // The flags go out in constructor order. The changed value is always y_2.B(1) and the last
        // argument is always 0, because the int passed to the constructor is not stored.
        ScreenComponents.unlockOptions(enabled, visible, active, onChange, modifier, p0_, y_2.B(1), 0);
        return Unit.INSTANCE;
    }
}
