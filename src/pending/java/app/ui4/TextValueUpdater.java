/*
 * Commits the edit for the current TextEditMode in modeState. In text-input mode it reads the text
 * field. Empty text sets emptyState to true and does nothing more. Otherwise it copies the stored
 * TextElement with the new text, wraps it with a size packed from the element's pixel width and
 * height in a Layer, and passes the Layer to onValueChange. In the color-pick modes it copies the
 * picked color from cursorState or selectionState into the stored element, writes it back to
 * valueState and returns the mode to TextInput.
 */
package app.ui4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.fragment.app.NoWhenBranchMatchedException;

import app.editor2.Layer;
import app.editor2.NoneScale;
import app.editor2.TextElement;
import i2.v_2;
import androidx.compose.runtime.MutableState;
import textfield.TextFieldController;
import ui.compose.ContentLayout;

public final class TextValueUpdater implements Function0 {

    public final TextFieldController textFieldState;
    public final Function1 onValueChange;
    /**
     * The mode is read by ordinal, so the order of the TextEditMode constants decides which branch
     * runs.
     */
    public final MutableState modeState;
    /**
     * This is set to true only when the text is empty at commit; nothing in this class resets it.
     */
    public final MutableState emptyState;
    public final MutableState valueState;
    public final MutableState cursorState;
    public final MutableState selectionState;

    public TextValueUpdater(TextFieldController textFieldController, Function1 valueChange, MutableState mode, MutableState empty, MutableState value, MutableState cursor, MutableState selection) {
        this.textFieldState = textFieldController;
        this.onValueChange = valueChange;
        this.modeState = mode;
        this.emptyState = empty;
        this.valueState = value;
        this.cursorState = cursor;
        this.selectionState = selection;
    }

    @Override
    public final Object invoke() {
        int currentMode = ((TextEditMode) this.modeState.getValue()).ordinal();
        switch (currentMode) {
            case 0:
                String content = this.textFieldState.getSnapshot().text.toString();
                // For empty text no Layer is built, onValueChange is not called and valueState
                // keeps its element.
                if (content.length() == 0) {
                    Boolean trueValue = Boolean.TRUE;
                    this.emptyState.setValue(trueValue);
                    break;
                } else {
                    TextElement oldElement = (TextElement) this.valueState.getValue();
                    // The copy carries the field's current text. In this branch valueState is not
                    // written; only the Layer built from the copy leaves the method.
                    TextElement updatedElement = TextElement.copy(oldElement, 0, 0, 0L, 0L, 0.0F, content, false, false, false, false, null, 2015);
                    // Packs width into the high and height into the low 32 bits.
                    long size = (long)updatedElement.heightPx & 0xffffffffL | ((long)updatedElement.widthPx << 32);
                    // Example: width 200 and height 100 give 200 shifted left by 32 bits, ORed
                    // with 100, which is 0x000000C800000064. Masking the height keeps a negative
                    // value from sign-extending into the width bits.
                    ContentLayout layout = new ContentLayout(size, NoneScale.INSTANCE, 367);
                    Layer layer = new Layer(updatedElement, layout, true);
                    this.onValueChange.invoke(layer);
                    break;
                }
            case 1:
                TextEditMode textInputMode = TextEditMode.TextInput;
                TextElement oldElement2 = (TextElement) this.valueState.getValue();
                // cursorState supplies the color that becomes the third argument of the copy.
                long cursorColor = v_2.unbox(this.cursorState.getValue());
                TextElement updatedElement2 = TextElement.copy(oldElement2, 0, 0, cursorColor, 0L, 0.0F, null, false, false, false, false, null, 2043);
                this.valueState.setValue(updatedElement2);
                // Unlike text input, the color-pick branches write the updated element back to
                // valueState and then leave pick mode.
                this.modeState.setValue(textInputMode);
                break;
            case 2:
                TextEditMode textInputMode2 = TextEditMode.TextInput;
                TextElement oldElement3 = (TextElement) this.valueState.getValue();
                // selectionState supplies the color that becomes the fourth argument of the copy.
                long selectionColor = v_2.unbox(this.selectionState.getValue());
                TextElement updatedElement3 = TextElement.copy(oldElement3, 0, 0, 0L, selectionColor, 0.0F, null, false, false, false, false, null, 2039);
                this.valueState.setValue(updatedElement3);
                this.modeState.setValue(textInputMode2);
                break;
            default:
                // This cannot be reached while TextEditMode has exactly three constants.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
