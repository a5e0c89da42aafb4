/*
 * Applies one fixed alignment to one text element. Each invoke builds a new Text from the stored
 * element with EditorJava.withTextAlign and hands it to onChange. The fields are final, so every
 * call starts from the same element and alignment.
 */
package app.ui4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.editor2.Alignment;
import app.editor2.EditorJava;
import app.editor2.Text;

public final class TextStyleUpdater implements Function0 {

    public final Alignment spanStyle;
    public final Text style;
    public final Function1 onChange;

    public TextStyleUpdater(Function1 change, Text textElement, Alignment alignment) {
        this.onChange = change;
        this.style = textElement;
        this.spanStyle = alignment;
    }

    @Override
    public final Object invoke() {
        Alignment newSpanStyle = this.spanStyle;
        Text updated = EditorJava.withTextAlign(this.style, newSpanStyle);
        this.onChange.invoke(updated);
        return Unit.INSTANCE;
    }
}
