/*
 * No-argument callback that acts on one MutableState, with kind choosing the action. Most kinds
 * write true or false into the state, kinds 1 and 9 flip a Boolean, and kind 8 writes
 * ActionKind.SelectInstallPlace. Kinds 14–18 and 21–24 read the state and return a value derived
 * from it instead of Unit.
 */
package app.install.wizard;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.editor2.TextElement;

import i2.v_2;

import java.util.List;

import wallpapers.fluid.effects.k_2;

import app.wallpaper.core.d0_2;

import androidx.compose.runtime.State;
import p1.y_2;
import androidx.compose.runtime.MutableState;
import ui.action.ActionKind;

import wallpaper.scene.WallpaperTheme;


public final class WizardActions implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    /**
     * The stored type depends on kind: Boolean for the write and flip kinds, a Function1 for 14, a
     * LayoutCoordinates for 15, 23 and 24, a Function0 for 16, a TextElement for 17 and 18, and a
     * List for 21. A wrong type fails with ClassCastException when it is read.
     */
    public final MutableState state;

    public WizardActions(WallpaperTheme theme, MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                MutableState flag = this.state;
                // The flip reads and then writes, so false becomes true and true becomes false; a
                // null value fails when unboxed.
                flag.setValue(Boolean.valueOf(!(Boolean) flag.getValue()));
                return unit;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                // Unlike the Boolean kinds, the state for this kind holds an ActionKind.
                this.state.setValue(ActionKind.SelectInstallPlace);
                return unit;
            case 9:
                MutableState switchState = this.state;
                switchState.setValue(Boolean.valueOf(!(Boolean) switchState.getValue()));
                return unit;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // Returns a new k_2 wrapping the current Function1 instead of Unit, so each call
                // makes a fresh object.
                return new k_2((Function1) this.state.getValue());
            case 15:
                // Unlike kinds 23 and 24, a null value is returned as it is.
                return (LayoutCoordinates) this.state.getValue();
            case 16:
                // Calls the stored Function0 and returns its result cast to d0_2.
                return (d0_2) ((Function0) this.state.getValue()).invoke();
            case 17:
                // The color is boxed through v_2.box and passed to y_2.u; kind 18 does the same
                // with backgroundColor.
                return y_2.u(v_2.box(((TextElement) this.state.getValue()).color));
            case 18:
                return y_2.u(v_2.box(((TextElement) this.state.getValue()).backgroundColor));
            case 19:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                State source = this.state;
                // The only kind that checks the state itself for null; a null state returns null
                // instead of throwing.
                return source != null ? (List) source.getValue() : null;
            case 22:
                // A null Boolean throws on unboxing instead of returning false.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 23:
                LayoutCoordinates obj = (LayoutCoordinates) this.state.getValue();
                if (obj != null) {
                    return obj;
                } else {
                    // A null value never returns: after i0.b_2.d gets the message, KotlinNothingValueException is thrown.
                    i0.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
            case 24:
                LayoutCoordinates obj2 = (LayoutCoordinates) this.state.getValue();
                if (obj2 != null) {
                    return obj2;
                } else {
                    i0.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
            case 25:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return unit;
            // Covers kind 29 and any larger or negative kind, all of which write true.
            default:
                this.state.setValue(Boolean.TRUE);
                return unit;
        }
    }

    /**
     * Same as the three-argument constructor, without the theme.
     */
    public WizardActions(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }
}
