/*
 * Shared stateless function that turns an ARGB int into a packed color with colorFromArgb and
 * returns it boxed by v_2.box.
 */
package app.ui.colorpicker2;

import kotlin.jvm.functions.Function1;

import graphics.ColorKt;
import i2.v_2;

public final class IndexToColor implements Function1 {
    public static final IndexToColor INSTANCE = new IndexToColor();

    @Override
    public final Object invoke(Object obj) {
        long color = ColorKt.colorFromArgb(((Number) obj).intValue());
        return v_2.box(color);
    }
}
