package app.ui4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.editor2.Alignment;
import app.editor2.TextElement;

public final class TextStyleUpdater implements Function0 {

    public final Alignment spanStyle;
    public final TextElement style;
    public final Function1 onChange;

    public TextStyleUpdater(Function1 change, TextElement textElement, Alignment alignment) {
        this.onChange = change;
        this.style = textElement;
        this.spanStyle = alignment;
    }

    @Override
    public final Object invoke() {
        Alignment newSpanStyle = this.spanStyle;
        // onChange receives a copy that carries the stored alignment; the style field held here
        // keeps pointing at the original.
        TextElement updated = TextElement.copy(this.style, 0, 0, 0L, 0L, 0.0F, null, false, false, false, false, newSpanStyle, 1023);
        this.onChange.invoke(updated);
        return Unit.INSTANCE;
    }
}
