// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.view2.DivVisibilityActionTracker.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.view2;

import java.util.ArrayList;

/** Tracks which views are visible enough to fire their actions. */
public class DivVisibilityActionTracker {
    final ArrayList<Object> pending = new ArrayList<>();

    /** Forgets what was waiting to be tracked. */
    public static void a(DivVisibilityActionTracker tracker) {
        tracker.pending.clear();
    }
}
