// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.internal.widget.tabs.TabTitlesLayoutView.
package com.yandex.div.internal.widget.tabs;

public abstract class TabTitlesLayoutView {
    public interface OnScrollChangedListener {
        void a();
    }
}
