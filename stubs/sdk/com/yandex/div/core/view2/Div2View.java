// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.view2.Div2View.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.view2;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a Div layout is bound into. */
public class Div2View extends FrameLayout {
    public Div2View(Context context) {
        super(context);
    }

    /** Lays the bound layout out again. */
    public static void a(Div2View view) {
        view.requestLayout();
    }
}
