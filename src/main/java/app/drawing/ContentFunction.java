package app.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback over a captured function; kind 13 is app.widget.CardContent's icon
 * button click, which runs the content. The caller passes no value, so the content gets Unit.
 */
public final class ContentFunction implements Function0 {
    public final Function1 content;
    public final int kind;

    public ContentFunction(Function1 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.content.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
