// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.view2.divs.tabs.DivTabsBinder.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Binds tab layouts. */
public final class DivTabsBinder {
    private DivTabsBinder() {
    }

    /** The tabs to show: a read-only copy of the given ones. */
    public static List<?> b(List<?> tabs) {
        return Collections.unmodifiableList(new ArrayList<>(tabs));
    }
}
