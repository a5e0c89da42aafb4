// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public abstract class BaseDivTabbedCardUi {
    /** What the tabbed card shows. */
    public interface Input {
        List getTabs();
    }
}
