/*
 * Runs the action for the current TextEditMode in modeState. In text-input mode it only runs the
 * fallback callback. In either color-pick mode it first clears focus if a FocusManager was given.
 * It then copies the text color or background color of the Text in valueState into cursorState or
 * selectionState, and sets the mode back to TextInput. This class only reads valueState and never
 * writes it.
 */
package app.ui4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.focus.FocusManager;
import app.editor2.EditorJava;
import app.editor2.Text;
import i2.v_2;
import androidx.compose.runtime.MutableState;
public final class TextModeHandler implements Function0 {

    public final FocusManager focusHandle;
    public final MutableState modeState;
    public final MutableState valueState;
    public final MutableState cursorState;
    public final MutableState selectionState;
    public final Function0 fallback;

    public TextModeHandler(Function0 callback, FocusManager focusHandle, MutableState modeState, MutableState valueState, MutableState cursorState, MutableState selectionState) {
        this.fallback = callback;
        this.focusHandle = focusHandle;
        this.modeState = modeState;
        this.valueState = valueState;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // The switch on ordinal ties each case to the declaration order of TextEditMode: 0 is
        // TextInput, 1 is TextColorPick and 2 is TextBackgroundPick.
        int currentMode = ((TextEditMode) this.modeState.getValue()).ordinal();
        switch (currentMode) {
            case 0:
                this.fallback.invoke();
                break;
            case 1: {
                // focusHandle may be null; the focus step is then skipped, but the color is still
                // copied and the mode still resets.
                if (this.focusHandle != null) {
                    this.focusHandle.clearFocus(false);
                }
                long color = EditorJava.textColor((Text) this.valueState.getValue());
                Object value = v_2.box(color);
                this.cursorState.setValue(value);
                this.modeState.setValue(TextEditMode.TextInput);
                break;
            }
            case 2: {
                if (this.focusHandle != null) {
                    this.focusHandle.clearFocus(false);
                }
                long color = EditorJava.textBackgroundColor((Text) this.valueState.getValue());
                Object value = v_2.box(color);
                this.selectionState.setValue(value);
                this.modeState.setValue(TextEditMode.TextInput);
                break;
            }
            default:
                // This cannot be reached while TextEditMode has exactly three constants.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
