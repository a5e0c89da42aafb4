// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.view2.errors.VariableMonitorView.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.view2.errors;

import android.content.Context;
import android.widget.FrameLayout;

/** The debug view that lists a layout's variables. */
public class VariableMonitorView extends FrameLayout {
    public VariableMonitorView(Context context) {
        super(context);
    }

    /** Redraws the list. */
    public static void a(VariableMonitorView view) {
        view.invalidate();
    }
}
