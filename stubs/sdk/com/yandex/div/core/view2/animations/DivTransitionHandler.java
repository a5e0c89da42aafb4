// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.view2.animations.DivTransitionHandler.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.view2.animations;

import java.util.ArrayList;

/** Runs the transitions of a layout change. */
public class DivTransitionHandler {
    final ArrayList<Object> transitions = new ArrayList<>();

    /** Ends the pending transitions. */
    public static void a(DivTransitionHandler handler) {
        handler.transitions.clear();
    }
}
